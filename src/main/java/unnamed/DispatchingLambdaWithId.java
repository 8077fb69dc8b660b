/*
 * Composable lambda that re-invokes ListItems.EntryItem with the id, label, flag, three longs, two
 * actions and a modifier captured at construction. invoke always derives its changed mask from the
 * constant 1, whatever flags value the constructor received.
 */
package unnamed;

public final class DispatchingLambdaWithId implements TwoArgFunction {
    public final int id;
    public final String label;
    public final boolean enabled;
    public final long start;
    public final long end;
    public final long duration;
    public final Action startColor;
    public final Action endColor;
    public final UnaryCallback modifier;

    public DispatchingLambdaWithId(int id, String label, boolean enabled, long start, long end, long duration, Action startColor, Action endColor, UnaryCallback modifier, int flags) {
        this.id = id;
        this.label = label;
        this.enabled = enabled;
        this.start = start;
        this.end = end;
        this.duration = duration;
        this.startColor = startColor;
        this.endColor = endColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final UiComposer composer = (UiComposer) p1;
        ((Integer) p2).getClass();
        final int changed = ComposeUtils.updateChangedFlags(0x1);
        ListItems.EntryItem(id, label, this.enabled, start, end, duration, startColor, endColor, modifier, composer, changed);
        return UnitValue.INSTANCE;
    }
}
