/*
 * Six more names for the single layout node factory; all of them hold NodeFactory.CONSTRUCTOR, so
 * using one name instead of another changes nothing at run time.
 */
package unnamed;

/** The layout node factory (NodeFactory.CONSTRUCTOR) under the names these callers use. */
public final class NodeFactories {
    public static final LayoutNodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;
    public static final LayoutNodeFactory LAYOUT_NODE = NodeFactory.CONSTRUCTOR;
    public static final LayoutNodeFactory layoutNode = NodeFactory.CONSTRUCTOR;
    public static final LayoutNodeFactory nodeConstructor = NodeFactory.CONSTRUCTOR;
    public static final LayoutNodeFactory layoutNodeConstructor = NodeFactory.CONSTRUCTOR;
    public static final LayoutNodeFactory nodeFactory = NodeFactory.CONSTRUCTOR;

    /**
     * Private, so the class is never instantiated.
     */
    private NodeFactories() {
    }
}
