/*
 * A factory for the paint used by the text and line drawing.
 */
package unnamed;

/** Makes the paint that the text and line drawing use (a new CanvasPaint over an android Paint). */
public final class PaintFactory {
    private PaintFactory() {
    }

    /**
     * A new paint is made on every call; nothing is pooled.
     */
    public static CanvasPaint create() {
        return new CanvasPaint();
    }
}
