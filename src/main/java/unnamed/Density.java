/*
 * Every default ends in getDensity or getFontScale. Pixel results multiply by density, dp results
 * divide by it, and sp conversions also apply fontScale. The aliases toPx, roundToPx and toDp call
 * the named methods, so overriding dpToPx or floatToDp changes them too.
 */
package unnamed;

/**
 * Screen density and font scale, with the dp/sp/px conversions that layout and drawing code use.
 * Only getDensity and getFontScale must be supplied. An sp value is a packed text unit (sp type
 * flag in the high word, the float in the low word); a size is two floats packed in a long.
 */
public interface Density {
    float getDensity();

    float getFontScale();

    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    default float toPx(float dp) {
        return dpToPx(dp);
    }

    default int roundDpToPx(float dp) {
        float px = dpToPx(dp);
        // Example: density 2.625 and 10 dp give 26.25, which rounds to 26; an infinite product
        // gives Integer.MAX_VALUE.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default int roundToPx(float dp) {
        return roundDpToPx(dp);
    }

    default float intToDp(int px) {
        return px / getDensity();
    }

    default float floatToDp(float px) {
        return px / getDensity();
    }

    default float toDp(float px) {
        return floatToDp(px);
    }

    default float toDp(int px) {
        return intToDp(px);
    }

    default long dpToSp(float dp) {
        // The 1 in bit 32 is the sp flag, and the low word holds dp divided by fontScale; 32 dp at
        // fontScale 2 stores 16.
        return 0x100000000L | (Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL);
    }

    default long toSp(float px) {
        return dpToSp(floatToDp(px));
    }

    default float spToDp(long sp) {
        // Reads only the low word, so the flag bits are ignored, then multiplies back: 16 at
        // fontScale 2 gives 32 dp.
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    default float spToPx(long sp) {
        return dpToPx(spToDp(sp));
    }

    default int roundSpToPx(long sp) {
        return Math.round(spToPx(sp));
    }

    /** Packed dp size to packed px size. */
    default long toSize(long dpSize) {
        // The arithmetic shift followed by the int cast takes the high word (width), and the plain
        // cast takes the low word (height). Masking height to 32 bits keeps its sign from spilling
        // into the width word.
        float w = dpToPx(Float.intBitsToFloat((int) (dpSize >> 32)));
        float h = dpToPx(Float.intBitsToFloat((int) dpSize));
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    /** Packed px size to packed dp size. */
    default long toDpSize(long size) {
        float w = floatToDp(Float.intBitsToFloat((int) (size >> 32)));
        float h = floatToDp(Float.intBitsToFloat((int) size));
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    default boolean isLookingAhead() {
        return false;
    }
}
