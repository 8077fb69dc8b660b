/*
 * Wraps one ModifierElementValue in an element whose equality and hash depend on that value alone.
 */
package unnamed;

/**
 * A modifier element carrying one value (ModifierElementValue) to its node; equal when the
 * values are equal, so recomposition keeps the node.
 */
public final class ValueModifierElement implements ModifierChain {
    public final ModifierElementValue value;

    public ValueModifierElement(ModifierElementValue value) {
        this.value = value;
    }

    /**
     * Elements with equal values, or with both values null, compare equal; hashCode hashes the
     * same value, so equal elements hash alike.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ValueModifierElement && java.util.Objects.equals(value, ((ValueModifierElement) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
