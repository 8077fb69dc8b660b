/*
 * Reads coordinates straight from the packed bits. Every method is static and works on the raw
 * long with no boxing.
 */
package unnamed;

/**
 * Helpers for a packed float offset (x's float bits high, y's low): round to an integer offset,
 * compare, and print. The all-NaN value 0x7FC000007FC00000 is the unspecified offset.
 */
public final class Offsets {
    public static final long UNSPECIFIED = 9205357640488583168L;

    private Offsets() {
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** Each coordinate rounded to the nearest int, packed x high and y low (see OffsetUtils). */
    public static long round(long offset) {
        return OffsetUtils.round(offset);
    }

    /** Packed values are equal bit for bit; as floats, 0.0 and -0.0 are equal too. */
    public static boolean equal(long a, long b) {
        // NaN coordinates compare equal only when their bits match exactly, through a == b.
        return a == b || (x(a) == x(b) && y(a) == y(b));
    }

    /** "Offset(1.5, 2.0)" with one decimal, or "Offset.Unspecified". */
    public static String format(long offset) {
        // The mask clears both sign bits, so a NaN pair with its sign bits set also prints as
        // unspecified.
        if ((offset & 0x7FFFFFFF7FFFFFFFL) == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + oneDecimal(x(offset)) + ", " + oneDecimal(y(offset)) + ')';
    }

    private static String oneDecimal(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        // Rounds in double to one decimal. For example, 1.25 gives 12.5, which rounds to 13 and
        // prints 1.3, while 2 prints 2.0.
        return String.valueOf(Math.round(value * 10.0) / 10.0);
    }
}
