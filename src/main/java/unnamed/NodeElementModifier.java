package unnamed;

/**
 * A node element (du2, e.g. NoOpNodeElement in src/) in a modifier chain: src/ elements cannot
 * implement Modifier while it is in pending/, so they join a chain through this wrapper. The
 * runtime reads chain elements by their Layout/Draw/Pointer type, so an element of none of those
 * adds nothing to layout, drawing or touch. Equality and hash follow the element.
 */
public final class NodeElementModifier implements Modifier2 {
    public final du2 element;

    public NodeElementModifier(du2 element) {
        this.element = element;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodeElementModifier && element.equals(((NodeElementModifier) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
