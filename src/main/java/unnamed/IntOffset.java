/*
 * Wraps one packed long, with a static helper that builds it from two ints.
 */
package unnamed;

/**
 * An integer offset in px: packedValue packs x in the high 32 bits and y in the low.
 */
public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packed) {
        this.packedValue = packed;
    }

    public static long pack(int x, int y) {
        // Masking y stops a negative y from filling the high half: pack(1, -1) is
        // 0x00000001FFFFFFFF.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
