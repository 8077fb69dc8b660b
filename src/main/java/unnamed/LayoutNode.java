/*
 * Gives ComposeUiNode a second name and adds the owner field.
 */
package unnamed;

/**
 * Another name for ComposeUiNode, the layout node; CONSTRUCTOR and constructor are its node
 * factory (NodeFactory.CONSTRUCTOR).
 */
public class LayoutNode extends ComposeUiNode {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;
    /**
     * The same reference as CONSTRUCTOR, under a lower-case name.
     */
    public static final NodeFactory constructor = CONSTRUCTOR;

    /**
     * The owner of the tree this node is in (Owners.get of its root) while it is attached; null
     * while it is in no tree, when the layout callbacks that observe their reads through the owner
     * do not run.
     */
    public Owner owner;
}
