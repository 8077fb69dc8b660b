/*
 * Boxes a packed start/end text range, with statics that unpack, compare, test and print ranges
 * without boxing.
 */
package unnamed;

/**
 * A text range: packedValue packs start (high 32 bits) and end (low 32 bits). The
 * statics work on packed ranges: ZERO is the empty range at 0, rangesEqual(x, y) compares two,
 * isCollapsed(r) says whether a range is collapsed, rangeToString(r) prints one.
 */
public final class PackedTextRange {
    public static final long ZERO = 0L;
    public final long packedValue;

    public PackedTextRange(long packed) {
        this.packedValue = packed;
    }

    public static int start(long range) {
        // The high half is the start: 0x0000000300000007 is start 3 and end 7, printed as
        // TextRange(3, 7).
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean rangesEqual(long first, long second) {
        // Raw-bit comparison: two ranges are equal only when both ends match.
        return first == second;
    }

    public static boolean isCollapsed(long range) {
        // Only start and end are compared, so (3, 3) is collapsed and (7, 3) is not; ZERO, which
        // is (0, 0), is collapsed.
        return start(range) == end(range);
    }

    public static String rangeToString(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedTextRange && ((PackedTextRange) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return rangeToString(packedValue);
    }
}
