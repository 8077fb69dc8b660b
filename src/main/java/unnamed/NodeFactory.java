/*
 * Defines how a layout node is made and exposes that through invoke, so a factory can be called
 * wherever a no-argument function is expected.
 */
package unnamed;

/**
 * Makes the layout node for Composer.createNode. CONSTRUCTOR (and its other names here and in
 * LayoutNodes) makes a ComposeUiNode; an implementer may make something else of its own
 * (EasingSpec keeps its own create(EventSource) beside this). It is a Function0 (invoke makes
 * the node), as the callers that hold a factory under that name expect.
 */
public interface NodeFactory extends NodeConstructor, Function0 {
    /**
     * Interface fields are implicitly public static final; every name below holds this same
     * instance.
     */
    LayoutNodeFactory CONSTRUCTOR = new LayoutNodeFactory();
    LayoutNodeFactory DEFAULT = CONSTRUCTOR;
    LayoutNodeFactory COMPANION = CONSTRUCTOR;
    LayoutNodeFactory Companion = CONSTRUCTOR;
    LayoutNodeFactory companion = CONSTRUCTOR;
    LayoutNodeFactory instance = CONSTRUCTOR;
    LayoutNodeFactory nodeFactory = CONSTRUCTOR;

    /**
     * Builds a new node on every call; nothing is cached.
     */
    default ComposeUiNode createNode() {
        return new ComposeUiNode();
    }

    /**
     * Delegates to createNode, so overriding createNode also changes what invoke returns.
     */
    default Object invoke() {
        return createNode();
    }
}
