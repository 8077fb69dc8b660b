/*
 * Wraps one packed long and unpacks each pivot fraction on demand; equality and hashing use only
 * the packed bits.
 */
package unnamed;

/**
 * A transform origin (Compose's TransformOrigin, a value class): packedValue holds the
 * packed pivot fractions (x in the high 32 bits, y in the low, as FloatPairPacking.packFloats packs them).
 */
public final class TransformOrigin {
    public final long packedValue;

    public TransformOrigin(long packed) {
        this.packedValue = packed;
    }

    /**
     * The arithmetic shift and then the int cast keep exactly the high 32 bits, so 0.5f stored
     * there as 0x3F000000 reads back as 0.5.
     */
    public final float pivotFractionX() {
        return Float.intBitsToFloat((int) (this.packedValue >> 32));
    }

    public final float pivotFractionY() {
        return Float.intBitsToFloat((int) (this.packedValue & 0xFFFFFFFFL));
    }

    @Override
    public final boolean equals(Object other) {
        // Because raw bits are compared, fractions of 0.0 and -0.0 count as different origins.
        return other instanceof TransformOrigin && ((TransformOrigin) other).packedValue == this.packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "TransformOrigin(packedValue=" + this.packedValue + ")";
    }
}
