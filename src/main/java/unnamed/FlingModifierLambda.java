/*
 * Holds one properties object and compares by its identity. Two instances are equal only when they
 * share the very same object, and the hash is that object's identity hash, so an equal but
 * distinct properties object makes a different element.
 */
package unnamed;

/**
 * A semantics element with its properties block (the icon button's role): the block is kept to
 * be run when the node's semantics are read; it takes no part in layout, drawing or touch.
 */
public final class FlingModifierLambda implements Modifier2 {
    public final Object properties;

    public FlingModifierLambda(Object properties) {
        this.properties = properties;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlingModifierLambda && ((FlingModifierLambda) other).properties == properties;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(properties);
    }
}
