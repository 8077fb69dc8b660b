/*
 * Packs two ints into one long and unpacks them; startOf and endOf invert pack exactly, negative
 * values included.
 */
package unnamed;

/** Packed text range helpers: start in the high 32 bits, end in the low 32. NONE is the "no offset" index. */
public final class TextRanges {
    public static final int NONE = -1;
    public static final int MARKER = 0;

    private TextRanges() {
    }

    public static long pack(int start, int end) {
        // Masking end keeps its sign bits out of the high half, so pack(2, -1) still unpacks to 2
        // and -1.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int startOf(long range) {
        return (int) (range >> 32);
    }

    public static int endOf(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }
}
