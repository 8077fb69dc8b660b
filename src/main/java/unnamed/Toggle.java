/*
 * Stores a 2D offset as two float bit patterns in one long, so offsets can be passed and compared
 * without objects. The statics unpack with x and y, compute in floats and repack with pack. The
 * three fields hold the same long.
 */
package unnamed;

/**
 * An offset (x, y) packed in a long, x's float bits high and y's low, as a boxed value (packed)
 * and as static arithmetic on packed longs: add/plus, subtract/delta, times/applyScale,
 * difference (the length of an offset) and equalsPacked.
 */
public final class Toggle {
    public final long packed;
    /** The same packed offset, under the name other callers read it by. */
    public final long packedValue;
    /** The same packed offset, as the savers and context-menu callbacks read it. */
    public final long value;

    public Toggle(long packed) {
        this.packed = packed;
        this.packedValue = packed;
        this.value = packed;
    }

    public static float x(long offset) {
        // The arithmetic shift moves the high word down, and the int cast keeps just those 32
        // bits, so the sign bits shifted in are dropped.
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long pack(float x, float y) {
        // Masking y's bits to 32 stops a negative y, whose int is sign-extended to long, from
        // overwriting x's half; for example, pack(1f, -1f) still keeps x as 1f.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long add(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long plus(long a, long b) {
        return add(a, b);
    }

    public static long subtract(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long delta(long a, long b) {
        return subtract(a, b);
    }

    public static long times(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    public static long applyScale(float factor, long offset) {
        return times(factor, offset);
    }

    /** The distance of the offset from the origin. */
    public static float difference(long offset) {
        float x = x(offset), y = y(offset);
        // A plain Euclidean length: an offset of (3, 4) gives 5.
        return (float) Math.sqrt(x * x + y * y);
    }

    public static boolean equalsPacked(long a, long b) {
        // Compares raw bits, so 0.0 and -0.0 differ, and a NaN equals itself when its bits match.
        return a == b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Toggle && ((Toggle) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // Prints both halves decoded as floats, for example "Offset(3.0, 4.0)".
        return "Offset(" + x(packed) + ", " + y(packed) + ")";
    }
}
