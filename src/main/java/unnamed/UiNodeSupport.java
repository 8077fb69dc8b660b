/*
 * One static alias; companion is the same object as NodeFactory.CONSTRUCTOR, fixed when the class
 * loads.
 */
package unnamed;

/**
 * The layout node's companion under the sync status screen's name (the layout-node
 * factory, NodeFactory.CONSTRUCTOR), touched before a node is emitted.
 */
public final class UiNodeSupport {
    public static final NodeFactory companion = NodeFactory.CONSTRUCTOR;

    private UiNodeSupport() {
    }
}
