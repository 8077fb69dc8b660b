package unnamed;

/**
 * Another name for ComposeUiNode, the layout node; CONSTRUCTOR and constructor are its node
 * factory (NodeFactory.CONSTRUCTOR).
 */
public class LayoutNode extends ComposeUiNode {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory constructor = CONSTRUCTOR;
}
