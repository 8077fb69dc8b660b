/*
 * Delegating node that calls IteratorBase.observeReads with a new RippleUpdate for itself when
 * attached and again each time observed reads change. It holds the host, fill flag, corner radius
 * and shape for that update.
 */
package unnamed;

public final class ShapedContainer extends DelegateNode implements LocalConsumer, ObserverNode {
    public NodeListener listener;
    public final EventChannelHolder host;
    public final boolean isFilled;
    public final float cornerRadius;
    public final ColorSource shape;

    public ShapedContainer(EventChannelHolder host, boolean isFilled, float cornerRadius, ColorSource shape) {
        this.host = host;
        this.isFilled = isFilled;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
    }

    @Override
    public final void onAttach() {
        IteratorBase.observeReads(this, new RippleUpdate(this, 0));
    }

    @Override
    public final void onObservedReadsChanged() {
        IteratorBase.observeReads(this, new RippleUpdate(this, 0));
    }
}
