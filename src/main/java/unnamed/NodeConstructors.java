/*
 * Gives the one layout node factory four more static names; every field holds the same instance,
 * so the names compare equal by reference and can be swapped freely.
 */
package unnamed;

/** The layout node factory (NodeFactory.CONSTRUCTOR) under the names these callers use. */
public final class NodeConstructors {
    public static final LayoutNodeFactory layoutNodeFactory = NodeFactory.CONSTRUCTOR;
    public static final LayoutNodeFactory LAYOUT_NODE = NodeFactory.CONSTRUCTOR;
    public static final LayoutNodeFactory layoutNode = NodeFactory.CONSTRUCTOR;
    public static final LayoutNodeFactory DEFAULT = NodeFactory.CONSTRUCTOR;

    private NodeConstructors() {
    }
}
