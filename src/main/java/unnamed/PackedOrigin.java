/*
 * Boxes a packed pair of pivot fractions and unpacks each half back to a float.
 */
package unnamed;

/**
 * A transform origin as one boxed value (Compose's TransformOrigin): packed holds the pivot's x
 * fraction as float bits in the high 32 bits and the y fraction in the low 32 (see
 * TransformOrigins). Animations of the origin carry it in this form.
 */
public final class PackedOrigin {
    public final long packed;

    public PackedOrigin(long packed) {
        this.packed = packed;
    }

    public float pivotFractionX() {
        // The arithmetic shift followed by the int cast leaves exactly the high 32 bits, whatever
        // their sign.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public float pivotFractionY() {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOrigin && ((PackedOrigin) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // Prints the packed long in decimal, not the two fractions.
        return "TransformOrigin(packedValue=" + packed + ')';
    }
}
