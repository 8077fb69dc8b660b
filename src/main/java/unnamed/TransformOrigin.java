package unnamed;

/**
 * A transform origin (Compose's TransformOrigin, a value class): a holds the
 * packed pivot fractions (x in the high 32 bits, y in the low, as FloatPairPacking.packFloats packs them).
 */
public final class TransformOrigin {
    public final long a;

    public TransformOrigin(long packed) {
        this.a = packed;
    }

    public final float pivotFractionX() {
        return Float.intBitsToFloat((int) (this.a >> 32));
    }

    public final float pivotFractionY() {
        return Float.intBitsToFloat((int) (this.a & 0xFFFFFFFFL));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TransformOrigin && ((TransformOrigin) other).a == this.a;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return "TransformOrigin(packedValue=" + this.a + ")";
    }
}
