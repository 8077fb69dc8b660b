package unnamed;

/** The layout node factory (NodeFactory.CONSTRUCTOR) under the names these callers use. */
public final class NodeFactories {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory LAYOUT_NODE = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory layoutNode = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory nodeConstructor = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory layoutNodeConstructor = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory nodeFactory = NodeFactory.CONSTRUCTOR;

    private NodeFactories() {
    }
}
