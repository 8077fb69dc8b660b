/*
 * Draws a stored BoxLayout when invoked with a TextLayoutDrawer receiver, passing a
 * DragOffsetLambda built from the other five stored values, and always returns UnitValue.INSTANCE.
 */
package unnamed;

/**
 * Places the layout with a layer block built from the stored values.
 */
public final class ContentBlock2 implements ValueCallback3 {
    /**
     * Layout to place.
     */
    public final BoxLayout layout;

    public final OffsetState alignment;

    public final boolean scrollable;

    public final float startPadding;

    public final float endPadding;

    public final AlignmentProvider state;

    public ContentBlock2(
            BoxLayout layout,
            OffsetState alignment,
            boolean scrollable,
            float startPad,
            float endPad,
            AlignmentProvider state) {
        this.layout = layout;
        this.alignment = alignment;
        this.scrollable = scrollable;
        this.startPadding = startPad;
        this.endPadding = endPad;
        this.state = state;
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a TextLayoutDrawer, otherwise this cast throws ClassCastException.
        TextLayoutDrawer textLayoutDrawer = (TextLayoutDrawer) receiver;
        // A new DragOffsetLambda is built on each call.
        DragOffsetLambda dragOffsetLambda = new DragOffsetLambda(alignment, scrollable, startPadding, endPadding, state);
        // The layout is drawn at offsets 0, 0.
        TextLayoutDrawer.draw$default(textLayoutDrawer, layout, 0, 0, dragOffsetLambda, 4);
        return UnitValue.INSTANCE;
    }
}
