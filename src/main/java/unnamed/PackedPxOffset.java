/*
 * Static helpers that pack, unpack, scale and partly replace float pairs; an instance only boxes
 * one packed value.
 */
package unnamed;

/**
 * A 2-D offset in px: packedValue packs x (high 32 bits) and y (low 32 bits) as float
 * bits. times scales a packed offset; copy copies it with x or y replaced (mask bit 1 keeps x, bit 2
 * keeps y).
 */
public final class PackedPxOffset {
    public final long packedValue;

    public PackedPxOffset(long packed) {
        this.packedValue = packed;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static long times(float factor, long packed) {
        // Scales both axes: (3, 4) times 2 gives (6, 8).
        return pack(x(packed) * factor, y(packed) * factor);
    }

    public static long copy(long packed, float value, int mask) {
        // Mask 1 keeps x and sets y, so copying (3, 4) with value 9 gives (3, 9). Mask 0 sets both
        // to value, and mask 3 keeps both.
        float newX = (mask & 1) != 0 ? x(packed) : value;
        float newY = (mask & 2) != 0 ? y(packed) : value;
        return pack(newX, newY);
    }
}
