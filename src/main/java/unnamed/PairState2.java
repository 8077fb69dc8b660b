/*
 * Wraps a dialog slot's content in a composable group. It runs the content only when the composer
 * says the group must execute, and skips to the group's end otherwise.
 */
package unnamed;

/**
 * The composable wrapper of a dialog's optional slot: kind 0 is the header, 1 the footer. Either
 * composes the slot's content in its own skippable group.
 */
public final class PairState2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Object content;

    public PairState2(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs when the composer asks for it; skipping is only allowed when the low two changed
        // bits are not 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            switch (kind) {
                case 0:
                    // Header and footer use different group keys, so their slots stay apart in the
                    // slot table even when they share a position.
                    composer.startReplaceGroup(-1159931150);
                    break;
                default:
                    composer.startReplaceGroup(-1159917516);
                    break;
            }
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
            // Closes the group opened in either branch of the switch; it must stay paired with
            // startReplaceGroup.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
