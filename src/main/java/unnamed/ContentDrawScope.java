/*
 * Pairs the shared draw state a node draws with and a callback that draws the node's wrapped
 * content. drawScope is what the drawing goes to, and drawContent runs the callback if there is
 * one.
 */
package unnamed;

/**
 * The scope of a node that draws around its content (Compose's ContentDrawScope): drawScope holds
 * the shared draw context (canvas, size) the drawing goes to, and drawContent draws what the node
 * wraps.
 */
public class ContentDrawScope {
    public final NodeState drawScope;
    private final Runnable content;

    public ContentDrawScope(NodeState drawScope, Runnable content) {
        this.drawScope = drawScope;
        this.content = content;
    }

    /**
     * A null content makes drawContent do nothing.
     */
    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }
}
