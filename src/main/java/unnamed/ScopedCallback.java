/*
 * Callback that, given a composer, calls either ToggleItems.ToggleItem or SwitchItems.SwitchItem
 * with the same color, click action and two flags, then returns UnitType.UNIT.
 */
package unnamed;

public final class ScopedCallback implements AnyFunction2 {
    /**
     * 0 selects ToggleItem and is set by the constructor taking color first; 1 selects SwitchItem
     * and is set by the one taking the two flags first.
     */
    public final int variant;
    public final long color;
    public final NoArgAction onClick;
    public final boolean enabled;
    public final boolean selected;

    public ScopedCallback(long color, NoArgAction onClick, boolean enabled, boolean selected, int marker) {
        this.variant = 0;
        this.color = color;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        switch (this.variant) {
            case 0:
                // The first argument must be a ComposerBase and the second a non-null Integer,
                // whose value is unused.
                ComposerBase composer = (ComposerBase) obj;
                ((Integer) obj2).getClass();
                // A fixed flag value goes through BitsHelpers.updateChangedFlags: 1 here, and 7 in the switch variant.
                flags = BitsHelpers.updateChangedFlags(1);
                ToggleItems.ToggleItem(flags, this.color, this.onClick, composer, this.enabled, this.selected);
                break;
            // Every variant other than 0 takes this branch.
            default:
                ComposerBase composer2 = (ComposerBase) obj;
                ((Integer) obj2).getClass();
                flags = BitsHelpers.updateChangedFlags(7);
                SwitchItems.SwitchItem(flags, this.color, this.onClick, composer2, this.enabled, this.selected);
                break;
        }
        return UnitType.UNIT;
    }

    public ScopedCallback(boolean enabled, boolean selected, long color, NoArgAction onClick, int marker) {
        this.variant = 1;
        this.enabled = enabled;
        this.selected = selected;
        this.color = color;
        this.onClick = onClick;
    }
}
