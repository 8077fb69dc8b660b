/*
 * A restart callback that keeps the row's arguments so the row can be composed again with them
 * when its scope is invalidated.
 */
package unnamed;

/**
 * Restart block of ControlComposables.checkableRow (variant 0): when its scope recomposes it runs
 * the row again with the same arguments and the caller's flags, with the force bit set.
 */
public final class CheckableRowRestart implements Function2 {
    public final String text;
    public final boolean checked;
    public final Action onClick;
    public final int changed;
    public final int variant;

    public CheckableRowRestart(String text, boolean checked, Action onClick, int changed, int variant) {
        this.text = text;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0:
                ((Integer) flags).getClass();
                // The stored changed value with its low bit set, not this call's flags, is what
                // the row receives, so every restart passes the same flags.
                ControlComposables.checkableRow(text, checked, onClick, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                // Only variant 0 exists; any other variant throws at its first restart.
                throw new IllegalStateException("CheckableRowRestart variant " + variant);
        }
    }
}
