/*
 * A layout coordinator that hands measuring and every intrinsic size query to its
 * IntrinsicMeasurePolicy, passing itself and the wrapped coordinator. measure records the
 * constraints, asks the policy for a result and stores it. place positions this coordinator, then
 * places the children from that stored result. A MeasureDelegate exists from construction when
 * there is a lookahead root, or is created on demand, and alignment lines are read from it when
 * present.
 */
package unnamed;

public final class MeasuredLayoutNode
extends LayoutCoordinator {
    /**
     * Paint used by drawContent for the layout-bounds outline; set up once in the static block.
     */
    public static final PaintHandle layoutBoundsPaint;
    public IntrinsicMeasurePolicy measurePolicy;
    public MeasureDelegate cachedDelegate;

    public MeasuredLayoutNode(Gravity gravity, IntrinsicMeasurePolicy policy) {
        super(gravity);
        this.measurePolicy = policy;
        this.cachedDelegate = gravity.lookaheadRoot != null ? new MeasureDelegate(this) : null;
        // A policy whose node has bit 0x200 set in kindFlags is refused through raiseError.
        if ((0x200 & ((KeyHostView)policy).node.kindFlags) != 0) {
            ActivityUtils.raiseError();
            throw null;
        }
    }

    public final void setMeasurePolicy(IntrinsicMeasurePolicy policy) {
        // The same check applies on replacement, but a policy equal to the current one skips it;
        // on rejection the old policy stays in place.
        if (!policy.equals(this.measurePolicy) && (0x200 & ((KeyHostView)policy).node.kindFlags) != 0) {
            ActivityUtils.raiseError();
            return;
        }
        this.measurePolicy = policy;
    }

    @Override
    public final int minIntrinsicHeight(int n) {
        IntrinsicMeasurePolicy policy = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        // getClass throws NullPointerException before the policy is called if there is no wrapped
        // coordinator; every intrinsic method and measure do the same.
        wrapped.getClass();
        return policy.minIntrinsicHeight(this, wrapped, n);
    }

    @Override
    public final void ensureDelegateCreated() {
        if (this.cachedDelegate == null) {
            this.cachedDelegate = new MeasureDelegate(this);
        }
    }

    @Override
    public final DelegateBase getDelegate() {
        return this.cachedDelegate;
    }

    @Override
    public final KeyHostView getTail() {
        return ((KeyHostView)this.measurePolicy).node;
    }

    @Override
    public final int maxIntrinsicHeight(int n) {
        IntrinsicMeasurePolicy policy = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return policy.maxIntrinsicHeight(this, wrapped, n);
    }

    @Override
    public final void drawContent(DrawCanvas canvas, BitmapSource layer) {
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        wrapped.draw(canvas, layer);
        // The outline is drawn only when the owner shows layout bounds and this coordinator
        // differs from the wrapped one in size, or the wrapped one has a non-zero position.
        if (((OwnerView)LayoutHelpers.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            LayoutCoordinator wrapped2 = this.wrapped;
            if (wrapped2 != null && (!IntSizes.sizeEquals(this.measuredSize, wrapped2.measuredSize) || !IntOffsets.offsetEquals(wrapped2.position, 0L))) {
                long l = this.measuredSize;
                // measuredSize packs width into the high 32 bits and height into the low 32; for
                // 100 by 40 the rectangle runs from 0.5, 0.5 to 99.5, 39.5, half a pixel inside
                // the edges.
                float f = ((int)(l >> 32)) - 0.5f;
                float f2 = ((int)(l & 0xFFFFFFFFL)) - 0.5f;
                canvas.drawRect(0.5f, 0.5f, f, f2, layoutBoundsPaint);
            }
        }
    }

    @Override
    public final void place(long l, float f, ValueCallback3 callback) {
        placeSelf(l, f, callback);
        // When placement is suppressed, only placeSelf runs, and onPlaced and child placement are
        // skipped.
        if (this.placementSuppressed) {
            return;
        }
        this.onPlaced();
        LookaheadCapable lookaheadCapable = this.wrapped;
        lookaheadCapable.getClass();
        // The wrapped coordinator takes this one's placingForAlignment while placeChildren runs
        // and gets its own value back afterwards.
        boolean bl = lookaheadCapable.placingForAlignment;
        lookaheadCapable.placingForAlignment = this.placingForAlignment;
        this.getMeasureResult().placeChildren();
        lookaheadCapable.placingForAlignment = bl;
    }

    @Override
    public final int minIntrinsicWidth(int n) {
        IntrinsicMeasurePolicy policy = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return policy.minIntrinsicWidth(this, wrapped, n);
    }

    @Override
    public final int calculateAlignmentLine(Measurable2 line) {
        int n;
        DelegateBase delegate = this.cachedDelegate;
        if (delegate != null) {
            ObjectIntMap values = delegate.alignmentLineValues;
            int n3 = values.indexOf(line);
            // With a delegate, the cached value is returned, or Integer.MIN_VALUE when the line is
            // not in its map; without a delegate the value is computed directly.
            n = n3 >= 0 ? values.values[n3] : Integer.MIN_VALUE;
        } else {
            n = ComposeUtils.calculateAlignmentLine(this, line);
        }
        return n;
    }

    @Override
    public final int maxIntrinsicWidth(int n) {
        IntrinsicMeasurePolicy policy = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return policy.maxIntrinsicWidth(this, wrapped, n);
    }

    @Override
    public final LayoutNodeRef measure(long l) {
        // Constraints are recorded before the policy measures, and onMeasured runs only after the
        // result is stored.
        this.setConstraints(l);
        IntrinsicMeasurePolicy policy = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        setMeasureResult(policy.measure(this, wrapped, l));
        this.onMeasured();
        return this;
    }

    static {
        // The paint gets Color3.accent, a stroke width of 1 and style value 1.
        PaintHandle paint = Dispatchers2.createPaint();
        int n = Color3.defaultIndex;
        paint.setColor(Color3.accent);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        layoutBoundsPaint = paint;
    }
}
