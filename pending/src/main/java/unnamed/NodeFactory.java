package unnamed;

/**
 * Makes the layout node for Composer.createNode. CONSTRUCTOR (and its other names here and in
 * LayoutNodes) makes a ComposeUiNode; an implementer may make something else of its own
 * (EasingSpec keeps its own create(EventSource) beside this).
 */
public interface NodeFactory extends NodeConstructor {
    NodeFactory CONSTRUCTOR = new NodeFactory() {
    };
    NodeFactory DEFAULT = CONSTRUCTOR;
    NodeFactory COMPANION = CONSTRUCTOR;
    NodeFactory Companion = CONSTRUCTOR;
    NodeFactory companion = CONSTRUCTOR;
    NodeFactory instance = CONSTRUCTOR;
    NodeFactory nodeFactory = CONSTRUCTOR;

    default ComposeUiNode createNode() {
        return new ComposeUiNode();
    }

    default Object invoke() {
        return createNode();
    }
}
