/*
 * Wraps a packed long and reads its two 32-bit halves; equality and hash follow packedValue alone,
 * and the statics work on raw longs without building an instance.
 */
package unnamed;

/**
 * A text range packed into one long (start in the high 32 bits, end in the low 32), as a value;
 * the statics read packed ranges, whose start may lie after their end.
 */
public final class SelectionOffset {
    public final long packedValue;

    public SelectionOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean isCollapsed(long packed) {
        // The mask keeps the low half free of the high half's bits; the result is true when both
        // halves match, for example start 5 and end 5.
        return (int) (packed >> 32) == (int) (packed & 0xffffffffL);
    }

    public static int min(long packed) {
        // The result does not depend on order: a packed range with start 9 and end 4 gives min 4
        // and max 9.
        return Math.min((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    public static int max(long packed) {
        return Math.max((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionOffset && ((SelectionOffset) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }
}
