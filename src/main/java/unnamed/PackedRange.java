/*
 * Boxes a packed start/end pair. The statics read it without boxing, and equality compares the
 * whole long.
 */
package unnamed;

/**
 * A text range packed in one long (start in the high 32 bits, end in the low 32 bits), boxed or
 * read through the statics. ZERO is the empty range at 0.
 */
public class PackedRange {
    public static final long ZERO = 0L;
    public final long packed;

    public PackedRange(long packed) {
        this.packed = packed;
    }

    public static int start(long range) {
        // Start is the high half: 0x0000000200000005 reads as start 2 and end 5, printed as
        // TextRange(2, 5).
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    /**
     * Compares raw bits, so both ends must match.
     */
    public static boolean same(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedRange && ((PackedRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }
}
