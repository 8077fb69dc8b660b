/*
 * A NodeFactory that is also an IdCallback. Both invoke and createNode produce a new ComposeUiNode
 * on each call, and CONSTRUCTOR is a shared instance.
 */
package unnamed;

/**
 * The layout node factory as a class: NodeFactory.CONSTRUCTOR and the factory constants under its
 * other names (Gravity, LayoutNodes, NodeFactories, NodeConstructors) are instances of it. The
 * compiled code types the factory both as NodeFactory and as IdCallback (the merged no-argument
 * lambda class), so it extends IdCallback and implements NodeFactory; invoke() makes the node
 * (createNode, a ComposeUiNode unless a subclass makes another kind).
 */
public class LayoutNodeFactory extends IdCallback implements NodeFactory {
    /**
     * Its own stateless instance, not a copy of NodeFactory.CONSTRUCTOR: initializing this class
     * initializes NodeFactory (it has default methods) and the reverse, so a copy would read null
     * in one of the two orders.
     */
    public static final LayoutNodeFactory CONSTRUCTOR = new LayoutNodeFactory();

    public LayoutNodeFactory() {
        // Passes -1 to IdCallback's constructor.
        super(-1);
    }

    @Override
    public ComposeUiNode createNode() {
        // A new node on every call; nothing is cached or reused.
        return new ComposeUiNode();
    }

    @Override
    public Object invoke() {
        // Goes through createNode, so a subclass that overrides createNode changes what invoke
        // returns as well.
        return createNode();
    }
}
