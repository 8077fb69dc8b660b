/*
 * The receiver of a drawWithContent block: it holds the draw state and density, draws the wrapped
 * content on request, and converts dp to px with the density.
 */
package unnamed;

/**
 * The scope of a drawWithContent block (Compose's ContentDrawScope): drawContent draws what the
 * modifier wraps; toPx converts dp with the density; canvasScope.drawContext is the draw state
 * (canvas, size, transform) the block draws with.
 */
public class ContentDrawer {
    /**
     * canvasScope is this same object, so canvasScope.drawContext and drawContext are always the
     * same draw state.
     */
    public final ContentDrawer canvasScope = this;
    public final DrawState drawContext;
    public final Density density;
    private final Runnable content;

    public ContentDrawer(DrawState drawContext, Density density, Runnable content) {
        this.drawContext = drawContext;
        this.density = density;
        this.content = content;
    }

    public void drawContent() {
        // There is no null check here, so a null content throws NullPointerException when
        // drawContent is called.
        content.run();
    }

    public float toPx(float dp) {
        // For example, 8 dp at a density of 2.5 gives 20 px.
        return dp * density.getDensity();
    }
}
