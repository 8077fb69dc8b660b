package unnamed;

/**
 * A content lambda that passes the scaffold's padding on (variant 1): invoked with the composer,
 * it runs content with the padding (a Theme) as its first argument.
 */
public final class ThemedContent implements Function2 {
    public final Theme padding;
    public final int variant;
    public final Object content;

    public ThemedContent(Theme padding, int variant, Object content) {
        this.padding = padding;
        this.variant = variant;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        switch (this.variant) {
            case 1:
            default:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Composer.invokeLambda(this.content, this.padding, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
