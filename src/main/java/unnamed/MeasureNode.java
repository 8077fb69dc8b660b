/*
 * Holds per-node load state that measuring consumes: the attached layout node, the pending source
 * and bitmap, and a dirty flag.
 */
package unnamed;

/**
 * A layout modifier node whose content is loaded from a source (an image painter's node): it
 * keeps the layout node it is attached to, the pending source and bitmap that the next measure
 * uses, and whether it must observe them again. While attached the owner's snapshot observer
 * watches the reads of the pending source under observeRequest, the DelayRequest (variant 25)
 * that marks the node dirty and asks its layout node for a new measure when they change.
 */
public class MeasureNode {
    /**
     * One request shared by all nodes, created once with the class.
     */
    public static final DelayRequest observeRequest = new DelayRequest(25);

    public Placeholders layoutNode;
    public PendingSource pendingSource;
    public PendingBitmap pendingBitmap;
    /**
     * Starts true so the first measure always loads.
     */
    public boolean isDirty = true;

    public MeasureNode(Placeholders layoutNode) {
        this.layoutNode = layoutNode;
    }
}
