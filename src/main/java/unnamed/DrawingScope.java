/*
 * The base only derives the center, recomputed from drawContext's current size on every call;
 * subclasses supply all the actual drawing.
 */
package unnamed;

/**
 * The canvas side of a draw scope (Compose's DrawScope): drawContext holds the canvas, its
 * transform and the drawn size; getCenter is the middle of that size (packed x << 32 | y, float
 * bits). A node's scope draws its content (drawContent, after beginDraw has readied it) and
 * shapes in a draw style (drawShape); the kinds of scope say how.
 */
public abstract class DrawingScope {
    public final CompositeHolder drawContext;

    protected DrawingScope(CompositeHolder drawContext) {
        this.drawContext = drawContext;
    }

    public long getCenter() {
        long size = drawContext.getSize();
        // Example: a size of 100 by 40 takes width 100 from the high word, and halving it gives
        // 50.
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0f;
        // Masking y keeps its sign bits out of the high word, so 50 and 20 pack back into one long
        // without overlap.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** Readies the scope for drawing (before any content is drawn into it). */
    public abstract void beginDraw();

    /** Draws what the node wraps. */
    public abstract void drawContent();

    /** Draws a shape (an outline with its fill) in the style given. */
    public abstract void drawShape(BitmapBox shape, DrawStyle style);
}
