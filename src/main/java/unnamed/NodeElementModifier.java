/*
 * Wraps one node element so it can sit in a modifier chain, forwarding node creation and update to
 * the element and taking its identity from it.
 */
package unnamed;

/**
 * A node element (ModifierNodeFactory, e.g. NoOpNodeElement in src/) in a modifier chain: src/ elements cannot
 * implement Modifier while it is in pending/, so they join a chain through this wrapper. The
 * runtime reads chain elements by their Layout/Draw/Pointer type, so an element of none of those
 * adds nothing to layout, drawing or touch; its node (create, update) is attached with the layout node. Equality and hash follow the element.
 */
public final class NodeElementModifier implements Modifier2 {
    /**
     * Must not be null, because equals and hashCode call straight into it.
     */
    public final ModifierNodeFactory element;

    public NodeElementModifier(ModifierNodeFactory element) {
        this.element = element;
    }

    /** The element's node, which the layout node makes for a chain element through create. */
    public AbstractModifierNode create() {
        // Returns whatever the element's getState gives; the wrapper builds nothing itself.
        return element.getState();
    }

    /** Moves the node onto this element's values. */
    public void update(AbstractModifierNode node) {
        element.setState(node);
    }

    @Override
    public boolean equals(Object other) {
        // A null or differently typed argument fails the instanceof test and gives false.
        return other instanceof NodeElementModifier && element.equals(((NodeElementModifier) other).element);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, so two wrappers around equal elements hash alike.
        return element.hashCode();
    }
}
