package unnamed;

/**
 * A modifier element carrying one value (xe) to its node, under its short name; equal when the
 * values are equal, so recomposition keeps the node.
 */
public final class qm3 implements ModifierChain {
    public final xe value;

    public qm3(xe value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qm3 && java.util.Objects.equals(value, ((qm3) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
