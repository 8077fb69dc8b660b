package unnamed;

public final class BoundedRenderer {
    public RenderDelegate delegate;

    public LifecycleState bound;

    /**
     * While dispatch runs, bound holds the lower of the old and target states, so the delegate
     * never sees a state above either one.
     */
    public final void render(Canvas3 canvas, Bounds bounds) {
        LifecycleState inner = bounds.targetState();
        LifecycleState outer = bound;
        // Dispatch under the lower of the two states, then settle on the new one.
        bound = (inner.compareTo(outer) < 0 ? inner : outer);
        delegate.dispatch(canvas, bounds);
        bound = inner;
    }
}
