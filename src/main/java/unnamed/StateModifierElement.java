/*
 * Equality and hashing go by the identity of state, not by state's own equals. Two elements
 * wrapping equal but distinct objects compare unequal.
 */
package unnamed;

/**
 * A modifier element that carries a shared modifier state to the node it is applied to (the
 * elements after it in the chain read it from there); it adds no layout, drawing or input of its
 * own. Two elements with the same state are equal.
 */
public final class StateModifierElement implements Modifier2 {
    public final Object state;

    public StateModifierElement(Object state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        // Reference comparison matches the identityHashCode used in hashCode, which keeps equal
        // elements at equal hashes. Two null states compare equal and both hash to 0.
        return other instanceof StateModifierElement && ((StateModifierElement) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }
}
