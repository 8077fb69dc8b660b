/*
 * invoke works out the Compose change flags for the scope argument. It then either runs content
 * with the scope, the composer and the scope's flag bits, or tells the composer to skip the group.
 * It always returns Unit.INSTANCE.
 */
package unnamed;

/**
 * A lazy-list item body that wraps a scope content lambda (Compose's item { content() }): invoked
 * with the item scope, the index, the composer and the change flags, it runs the wrapped content
 * with the scope. Merged lambda class: the variant chooses the body (3: the error item of
 * SlotHost.initialize).
 */
public final class WrappedContent implements Function4 {
    public final int variant;
    public final ComposableLambda3 content;

    public WrappedContent(int variant, ComposableLambda3 content) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // composerArg must be a Composer and changedArg a Number; other types throw
        // ClassCastException.
        int dirty = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 3:
            default: {
                // The scope bits (mask 6) are filled in when the caller left them unset.
                if ((dirty & 6) == 0) {
                    // 4 marks the scope as changed and 2 as unchanged; dirty 0 with a changed
                    // scope becomes 4.
                    dirty |= composer.changed(scopeArg) ? 4 : 2;
                }
                // The index is not read, so only the scope decides whether the body may be skipped.
                if (composer.shouldExecute(dirty & 1, (dirty & 131) != 130)) {
                    // Mask 14 keeps bits 1 to 3, so only the scope's flags reach the content.
                    this.content.invoke(scopeArg, composer, Integer.valueOf(dirty & 14));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
