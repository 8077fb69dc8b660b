/*
 * Stored arguments for one call of StateFlows.render, replayed each time the composer invokes this
 * callback.
 */
package unnamed;

public final class ContentLambda3 implements Callback2 {
    public final Modifier2 modifier;
    public final float weight;
    public final long duration;
    public final int type;
    public final int titleRes;

    public ContentLambda3(Modifier2 modifier, float weight, long duration, int changed, int title) {
        this.modifier = modifier;
        this.weight = weight;
        this.duration = duration;
        this.type = changed;
        this.titleRes = title;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        ((Integer) p2).intValue();
        // The stored changed flags are ORed with 1 before Bits.updateChangedFlags, e.g. 4 becomes
        // 5; the incoming p2 plays no part in them.
        int changedFlags = Bits.updateChangedFlags(type | 1);
        StateFlows.render(modifier, weight, this.duration, composer, changedFlags, titleRes);
        return UnitValue.INSTANCE;
    }
}
