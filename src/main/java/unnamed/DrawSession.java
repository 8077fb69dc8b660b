/*
 * Keeps its paints across draws until clear is called; size reads the packed value straight from
 * params, so it is zero until a draw sets one.
 */
package unnamed;

/**
 * A drawing session (Compose's CanvasDrawScope): params holds where it draws (density, layout
 * direction, canvas, size); the stroke and fill paints are made on first use and kept for later
 * draws; clear drops them.
 */
public final class DrawSession {
    public final DrawSetup params = new DrawSetup();
    public CanvasPaint strokePaint;
    public CanvasPaint fillPaint;

    /** The drawn size, packed width << 32 | height (float bits). */
    public long size() {
        return params.size;
    }

    public void clear() {
        // With both paints nulled, the next draw that needs a paint has to build it again.
        strokePaint = null;
        fillPaint = null;
    }
}
