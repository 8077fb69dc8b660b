/*
 * Base of a coordinator chain with links inward (wrapped) and outward (wrappedBy).
 * setMeasureResult stores a result and also packs and applies its size; getMeasureResult fails
 * until that has happened. Invalidation walks outward until the outermost link hands it to the
 * layout node.
 */
package unnamed;

import java.util.Map;

/**
 * One link of a layout node's coordinator chain (MeasuredLayoutNode is one): it measures and
 * places the coordinator it wraps (wrapped; wrappedBy is the one outside it), keeps its measure
 * result and size, draws its content on the node's canvas and layer, and records the layer's last
 * outline (shape, clip, bounds) so a change can invalidate the layer. It is the measure and
 * intrinsic scope of its policy, in the node's density and layout direction.
 * sharedLayerScope is the one scope layer blocks are run in.
 */
public abstract class LayoutCoordinator extends LookaheadCapable implements MeasurableNode, IntrinsicScope, MeasureContext {
    /**
     * Static, so every coordinator in the process shares this one scope.
     */
    public static final Canvas4 sharedLayerScope = new Canvas4();
    public final Gravity layoutNode;
    public LayoutCoordinator wrapped;
    public LayoutCoordinator wrappedBy;
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public long measuredSize;
    public float zIndex;
    public ValueCallback3 layerBlock;
    public boolean placementSuppressed;
    public DrawCanvas canvas;
    public BitmapSource layer;
    public Object lastShape;
    public boolean lastClip;
    public UpdateInfo lastOutlineBounds;
    public UpdateInfo outlineRect;
    public boolean layerReady;
    /**
     * Null until setMeasureResult runs; getMeasureResult throws instead of returning null.
     */
    private MeasureOutcome measureResult;

    public LayoutCoordinator(Gravity layoutNode) {
        this.layoutNode = layoutNode;
    }

    public abstract void ensureDelegateCreated();

    public abstract DelegateBase getDelegate();

    public abstract KeyHostView getTail();

    public abstract void drawContent(DrawCanvas canvas, BitmapSource layer);

    public abstract int calculateAlignmentLine(Measurable2 line);

    /** Draws this coordinator's content with the canvas and layer it is given. */
    public void draw(DrawCanvas canvas, BitmapSource layer) {
        // The canvas and layer are stored before drawContent, so subclass drawing and later code
        // can read the ones last used.
        this.canvas = canvas;
        this.layer = layer;
        drawContent(canvas, layer);
    }

    /** Takes the position, z-index and layer block a parent places it with. */
    public final void placeSelf(long position, float zIndex, ValueCallback3 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }

    /** Called after placing; placed coordinators show their current layer. */
    public void onPlaced() {
        layerReady = true;
    }

    /** Called after measuring: the chain outside must lay out again with the new size. */
    public void onMeasured() {
        // Only a coordinator with an outer link invalidates here; the outermost one does nothing
        // after measuring.
        if (wrappedBy != null) {
            wrappedBy.invalidateLayer();
        }
    }

    public final MeasureOutcome getMeasureResult() {
        if (measureResult == null) {
            throw new IllegalStateException("LayoutCoordinator was not measured");
        }
        return measureResult;
    }

    public final void setMeasureResult(MeasureOutcome result) {
        this.measureResult = result;
        // The packed size goes to both measuredSize and setSize, so the two always agree after
        // this call.
        this.measuredSize = LayoutNodes.packSize(result.getWidth(), result.getHeight());
        setSize(measuredSize);
    }

    /** Asks for the layer this coordinator draws into to be drawn again. */
    public void invalidateLayer() {
        // The recursion climbs wrappedBy links; in a chain of three coordinators it reaches the
        // layout node after two hops.
        if (wrappedBy != null) {
            wrappedBy.invalidateLayer();
        } else {
            layoutNode.invalidateLayer();
        }
    }

    @Override
    public int measure(Measurable2 line) {
        return calculateAlignmentLine(line);
    }

    @Override
    public void place(long position, float zIndex, ValueCallback3 layerBlock) {
        placeSelf(position, zIndex, layerBlock);
    }

    @Override
    public Object getParentData() {
        // Parent data comes from the innermost coordinator, reached through each wrapped link; a
        // link with nothing wrapped yields null.
        return wrapped != null ? wrapped.getParentData() : null;
    }

    @Override
    public MeasureOutcome layout(int width, int height, Map alignmentLines, ValueCallback3 placement) {
        return new LayoutResult(width, height, alignmentLines, placement);
    }

    @Override
    public float getDensity() {
        // Without a density, both density and font scale read as 1, so dp and sp values pass
        // through unscaled.
        return density != null ? density.getDensity() : 1f;
    }

    @Override
    public float getFontScale() {
        return density != null ? density.getFontScale() : 1f;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
