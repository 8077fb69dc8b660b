/*
 * Restart lambda that runs ControlComposables.summaryValueRow again with the captured item, value,
 * icon and click action; only variant 5 is handled.
 */
package unnamed;

/**
 * Restart block of ControlComposables.summaryValueRow (variant 5): when its scope recomposes it
 * runs the row again with the same arguments and the caller's flags, with the force bit set.
 */
public final class SummaryRowRestart implements Function2 {
    public final CategoryAction item;
    public final String value;
    public final VectorIcon icon;
    public final Action onClick;
    public final int changed;
    public final int variant;

    public SummaryRowRestart(CategoryAction item, String value, VectorIcon icon, Action onClick, int changed, int variant) {
        this.item = item;
        this.value = value;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 5:
                ((Integer) flags).getClass();
                // The flags argument is only cast and dereferenced, so a null or non-Integer value
                // throws. The row itself gets the stored changed value with bit 0 forced; for
                // example, 4 becomes 5 before updateChangedFlags.
                ControlComposables.summaryValueRow(item, value, icon, onClick, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                // Any other variant throws IllegalStateException naming that variant, so a lambda
                // built with a wrong variant fails on its first restart.
                throw new IllegalStateException("SummaryRowRestart variant " + variant);
        }
    }
}
