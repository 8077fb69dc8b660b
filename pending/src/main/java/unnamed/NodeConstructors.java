package unnamed;

/** The layout node factory (NodeFactory.CONSTRUCTOR) under the names these callers use. */
public final class NodeConstructors {
    public static final NodeFactory layoutNodeFactory = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory LAYOUT_NODE = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory layoutNode = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory DEFAULT = NodeFactory.CONSTRUCTOR;

    private NodeConstructors() {
    }
}
