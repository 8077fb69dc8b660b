/*
 * Holds a border's width, brush and shape, and draws it through a CacheDraw built around a
 * SwitchFunction over this node. draw hands the canvas, density, size and content to that cache,
 * together with the current width, brush and shape as its key list.
 */
package unnamed;

/**
 * The node of a border modifier (Compose's BorderModifierNode): width in dp, a solid brush and
 * the shape; its draw cache (SwitchFunction 111) builds the border draw for the node's size and
 * keeps its path and bitmap in cache. It draws as a Modifier.DrawElement: the draw cache
 * (CacheDraw) runs that build once per size (again when width, brush or shape change) and its
 * block at every draw.
 */
public final class BorderNode extends ModifierNodeBase implements Modifier.DrawElement {
    public float width;
    public SolidColor brush;
    public Shape shape;
    public BorderCache cache;
    private final CacheDraw drawCache = new CacheDraw(new SwitchFunction(11, this));

    public BorderNode(float width, SolidColor brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void draw(android.graphics.Canvas canvas, Density density, int width, int height, Runnable drawContent) {
        // The key list is built from the mutable fields at every draw, so a field assigned after
        // construction reaches the cache on the next draw.
        drawCache.draw(canvas, density, width, height, drawContent, java.util.Arrays.asList(this.width, brush, shape));
    }
}
