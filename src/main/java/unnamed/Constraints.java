/*
 * An immutable box for a packed constraints long, equal by value so boxed copies compare and hash
 * like the long itself.
 */
package unnamed;

/**
 * Packed constraints boxed as an object (the form layout lambdas receive them in); value is the
 * packing of LayoutNodes.
 */
public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        // Long.hashCode is taken of the same value that equals compares, so equal boxes have equal
        // hashes.
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        // Unpacks all four bounds through LayoutNodes to give a readable form.
        return "Constraints(minWidth = " + LayoutNodes.minWidth(value) + ", maxWidth = " + LayoutNodes.maxWidth(value)
                + ", minHeight = " + LayoutNodes.minHeight(value) + ", maxHeight = " + LayoutNodes.maxHeight(value) + ')';
    }
}
