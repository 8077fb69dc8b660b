package unnamed;

/**
 * The draw scope a node hands to the block recorded into its graphics layer (inferred from
 * ActionInvoker2): a LayoutDrawScope whose own content can be drawn into the layer.
 */
public interface NodeScope extends LayoutDrawScope {
    /** Draws the node's content (what the layer records). */
    void drawContent();
}
