/*
 * Holds five arguments captured at construction and, when invoked with a composer, forwards them
 * to LayoutBuilder.build with fixed change flags, returning Unit.
 */
package unnamed;

public final class LayoutInvoker implements Function2 {
    public final Modifier2 first;
    public final float second;
    public final boolean enabled;
    public final ComposableLambda3 modifier;
    public final ComposableLambda3 threshold;

    public LayoutInvoker(Modifier2 first, float second, boolean enabled, ComposableLambda3 modifier, ComposableLambda3 threshold, int changed) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.modifier = modifier;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming changed integer is unboxed but unused; flags derive only from the constant
        // passed to Bits.updateChangedFlags.
        int flags = Bits.updateChangedFlags(221185);
        LayoutBuilder.build(first, second, enabled, modifier, threshold, composer, flags);
        return Unit.INSTANCE;
    }
}
