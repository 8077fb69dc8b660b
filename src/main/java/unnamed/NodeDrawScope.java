/*
 * Bundles the two scopes a draw modifier needs and leaves drawing the next content and the brush
 * fills to subclasses.
 */
package unnamed;

/**
 * The draw scope a layout node hands its draw modifiers: drawScope does the drawing, canvasScope
 * gives the canvas and size, drawContent draws the next draw modifier or the node's own content,
 * and the brush helpers fill a rectangle or rounded rectangle with a brush.
 */
public abstract class NodeDrawScope {
    /**
     * Both scopes are fixed at construction and never reassigned.
     */
    public final LayoutDrawScope drawScope;
    public final CanvasScope canvasScope;

    public NodeDrawScope(LayoutDrawScope drawScope, CanvasScope canvasScope) {
        this.drawScope = drawScope;
        this.canvasScope = canvasScope;
    }

    public abstract void drawContent();

    /**
     * topLeft and size arrive packed into longs.
     */
    public abstract void drawBrushRect(Brush brush, long topLeft, long size, float alpha, PaintConfig style);

    /**
     * cornerRadius is packed into a long as well.
     */
    public abstract void drawBrushRoundRect(Brush brush, long topLeft, long size, long cornerRadius, float alpha, PaintConfig style);
}
