/*
 * Composable body that redraws one loading indicator when called with a composer and a
 * changed-flags Integer. The captured flag and Modifier2 pass straight through. The captured flags
 * get their lowest bit set before Bits.updateChangedFlags, on every branch alike.
 */
package unnamed;

public final class DispatchAction implements Function2 {
    public final int mode;
    public final boolean flag;
    public final Modifier2 state;
    public final int flags;

    public DispatchAction(int flags, int mode, Modifier2 state, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Modifier2 state = this.state;
        boolean flag = this.flag;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // The value is discarded. Unboxing still throws if the Integer is null, and the cast above
        // throws if the argument is not an Integer.
        changed.intValue();
        // Modes 0 and 1 both draw LoadingIndicator; 2 and every other value draw ListLoadingIndicator (as OverlayRestart).
        switch (mode) {
            case 0:
                BookListItemKt.LoadingIndicator(flag, state, composer, Bits.updateChangedFlags(flags | 1));
                return unit;
            case 1:
                BookListItemKt.LoadingIndicator(flag, state, composer, Bits.updateChangedFlags(flags | 1));
                return unit;
            case 2:
                // Only this path casts the composer to UiComposer, so modes 2 and above throw
                // ClassCastException when given a plain Composer. Modes 0 and 1 accept any
                // Composer.
                BookListItemKt.ListLoadingIndicator(flag, state, (UiComposer) composer, Bits.updateChangedFlags(flags | 1));
                return unit;
            default:
                BookListItemKt.ListLoadingIndicator(flag, state, (UiComposer) composer, Bits.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
