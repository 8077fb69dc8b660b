/*
 * Boxes a packed float pair, with static helpers that read x and y and subtract offsets axis by
 * axis.
 */
package unnamed;

/**
 * An offset or velocity boxed as one long: x and y as float bits (x in the high 32). value,
 * packed and packedValue are the same long.
 */
public final class PackedOffset {
    public final long value;
    public final long packed;
    public final long packedValue;

    /**
     * All three fields always hold the same long; equality and hashing read value.
     */
    public PackedOffset(long value) {
        this.value = value;
        this.packed = value;
        this.packedValue = value;
    }

    public static float xOf(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float yOf(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    private static long of(float x, float y) {
        // Masking keeps a negative y's sign bits out of the x half.
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long subtract(long a, long b) {
        // Subtracts per axis: (5, 7) minus (2, 3) gives (3, 4), packed again.
        return of(xOf(a) - xOf(b), yOf(a) - yOf(b));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Offset(" + xOf(value) + ", " + yOf(value) + ')';
    }
}
