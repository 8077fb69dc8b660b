/*
 * Holds the stored arguments for a ModifierLayerContent.render call so the call can be replayed
 * later as a two-argument function of a composer and an integer. invoke casts the first argument
 * to Composer and ignores the integer's value. It then derives a flag word from the stored
 * changedFlags and calls render with the stored fields in constructor order.
 */
package unnamed;

public final class ModifierLayer implements Function2 {

    public final boolean enabled;
    public final Action colors;
    public final Modifier2 shapeSpec;
    public final long size;
    public final ProgressState lookup;
    public final TimingSpec durationNanos;
    public final AlignmentProvider alpha;
    public final long shape;
    public final float y0;
    public final ComposableLambda3 content;
    public final int changedFlags;
    public final int defaultFlags;


    public ModifierLayer(boolean enabled, Action colors, Modifier2 shapeSpec, long size, ProgressState lookup, TimingSpec durationNanos, AlignmentProvider alpha, long shape, float y0, ComposableLambda3 content, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.colors = colors;
        this.shapeSpec = shapeSpec;
        this.size = size;
        this.lookup = lookup;
        this.durationNanos = durationNanos;
        this.alpha = alpha;
        this.shape = shape;
        this.y0 = y0;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object args1, Object args2) {
        Composer args1_casted = (Composer) args1;
        ((Integer) args2).intValue();
        // The low bit is forced on in changedFlags before Bits.updateFlags turns it into the flag
        // word that render receives. The incoming integer plays no part, so repeated invocations
        // pass the same value.
        int currentKey = Bits.updateFlags(changedFlags | 1);
        ModifierLayerContent.render(enabled, colors, shapeSpec, size, lookup, durationNanos, alpha, shape, y0, content, args1_casted, currentKey, defaultFlags);
        return Unit.INSTANCE;
    }
}
