/*
 * Reads density, font scale, layout direction and size through drawScope's draw context, falling
 * back to 1, 1 and Ltr when the context has none. drawNode and content are set from outside, and
 * drawContent runs whichever content is current.
 */
package unnamed;

/**
 * The draw scope of a node that draws around its content (Compose's ContentDrawScope with the
 * cache scope's drawNode): drawScope holds the shared draw context (canvas, density, layout
 * direction, size) the drawing goes to; drawNode is the node whose cached drawing is running,
 * swapped in while its block runs; drawContent draws what the node wraps (content). Densities
 * and directions are those of the draw context.
 */
public final class ScrollState3 implements Density {
    public final NodeState drawScope;
    public ScrollLayout drawNode;
    public Runnable content;

    public ScrollState3(NodeState drawScope) {
        this.drawScope = drawScope;
    }

    @Override
    public float getDensity() {
        Density density = drawScope.drawContext.getDensity();
        // With no density in the context, both getDensity and getFontScale report 1.
        return density != null ? density.getDensity() : 1f;
    }

    @Override
    public float getFontScale() {
        Density density = drawScope.drawContext.getDensity();
        return density != null ? density.getFontScale() : 1f;
    }

    public LayoutDirection getLayoutDirection() {
        LayoutDirection direction = drawScope.drawContext.getLayoutDirection();
        return direction != null ? direction : LayoutDirection.Ltr;
    }

    public long getSize() {
        return drawScope.getSize();
    }

    public void drawContent() {
        Runnable content = this.content;
        // With no content set, drawContent draws nothing instead of failing.
        if (content != null) {
            content.run();
        }
    }
}
