/*
 * Renders with the Scaler from context slot 0, wrapping the output sink in a ScaleLimiter when
 * slot 1 holds a positive IntRef.
 */
package unnamed;

public final class ScaledRenderer extends BitFieldOp {
    public static final ScaledRenderer DEFAULT_INSTANCE = new ScaledRenderer(0, 2, 1);

    @Override
    public final void apply(FieldContext componentRegistry, NodeApplier outputSink, SlotTableWriter input, FieldSource frame, ItemSource source) {
        IntRef intRef = (IntRef) componentRegistry.getObject(1);
        int i = intRef != null ? intRef.value : 0;
        Scaler scaler = (Scaler) componentRegistry.getObject(0);
        // A missing IntRef, zero or a negative value leaves the sink unwrapped.
        if (i > 0) {
            ScaleLimiter limiter = new ScaleLimiter();
            limiter.target = outputSink;
            limiter.limit = i;

            outputSink = limiter;
        }
        // A Buffer2 is made only when source is non-null; otherwise render gets null.
        scaler.render(outputSink, input, frame, source != null ? new Buffer2(source, 17, input) : null);
    }

    public ScaledRenderer(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
