package unnamed;

/**
 * Makes the layout node for Composer.createNode. CONSTRUCTOR (and its other names here and in
 * LayoutNodes) makes a ComposeUiNode; an implementer may make something else of its own
 * (EasingSpec keeps its own create(EventSource) beside this).
 */
public interface NodeFactory extends NodeConstructor {
    LayoutNodeFactory CONSTRUCTOR = new LayoutNodeFactory();
    LayoutNodeFactory DEFAULT = CONSTRUCTOR;
    LayoutNodeFactory COMPANION = CONSTRUCTOR;
    LayoutNodeFactory Companion = CONSTRUCTOR;
    LayoutNodeFactory companion = CONSTRUCTOR;
    LayoutNodeFactory instance = CONSTRUCTOR;
    LayoutNodeFactory nodeFactory = CONSTRUCTOR;

    default ComposeUiNode createNode() {
        return new ComposeUiNode();
    }

    default Object invoke() {
        return createNode();
    }
}
