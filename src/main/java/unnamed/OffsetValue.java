/*
 * packed is the identity. Both constructors fill packed and value together, and equals and
 * hashCode use packed alone.
 */
package unnamed;

/**
 * A boxed offset: a packed position (x, y float bits, x high; packed) or a single animated
 * component (value, as an animation's one-dimensional velocity). ZERO is the zero offset.
 */
public final class OffsetValue {
    public static final OffsetValue ZERO = new OffsetValue(0L);
    public final long packed;
    public final float value;

    /**
     * value is the high (x) float; y plays no part in it.
     */
    public OffsetValue(long packed) {
        this.packed = packed;
        this.value = Float.intBitsToFloat((int) (packed >> 32));
    }

    public OffsetValue(float value) {
        this.value = value;
        // y stays zero. Because raw bits are used, 0.0 and -0.0 give unequal offsets.
        this.packed = (long) Float.floatToRawIntBits(value) << 32;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetValue && ((OffsetValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
