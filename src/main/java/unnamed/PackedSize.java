/*
 * Boxes a packed float size together with a second packed long, and offers statics to read,
 * compare, test and print sizes.
 */
package unnamed;

/**
 * A size boxed as one long: width and height as float bits (width in the high 32). The value is
 * packed (packedValue is the same); a window size also carries its size in dp (dpSize). All NaN
 * (0x7FC000007FC00000) is the unspecified size.
 */
public final class PackedSize {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
    public final long packed;
    public final long packedValue;
    public final long dpSize;

    public PackedSize(long packed) {
        // The one-argument form also stores the size itself as dpSize.
        this(packed, packed);
    }

    public PackedSize(long packed, long dpSize) {
        this.packed = packed;
        this.packedValue = packed;
        this.dpSize = dpSize;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /**
     * equals, equal and sameAs all compare raw bits only, unlike the instance equals, which also
     * requires dpSize to match.
     */
    public static boolean equals(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean sameAs(long a, long b) {
        return a == b;
    }

    /** True when either side is not above 0 (an unspecified size is empty too). */
    public static boolean isEmpty(long size) {
        // NaN fails every > test, so any NaN side counts as empty. For example, (10, NaN) and (0,
        // 5) are both empty, while (10, 5) is not.
        return size == UNSPECIFIED || !(width(size) > 0f) || !(height(size) > 0f);
    }

    public static String formatSize(long size) {
        return size == UNSPECIFIED ? "Size.Unspecified" : "Size(" + width(size) + ", " + height(size) + ')';
    }

    @Override
    public boolean equals(Object other) {
        // Two boxes with the same size but different dpSize are not equal; hashCode mixes both
        // values to stay consistent with this.
        return other instanceof PackedSize && ((PackedSize) other).packed == packed
                && ((PackedSize) other).dpSize == dpSize;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed) * 31 + Long.hashCode(dpSize);
    }

    @Override
    public String toString() {
        return formatSize(packed);
    }
}
