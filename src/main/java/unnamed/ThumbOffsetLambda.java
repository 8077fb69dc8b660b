/*
 * Turns a float offset into a packed long: the rounded offset is y in the low 32 bits, and x in
 * the high half is 0, so 12.6 becomes 13.
 */
package unnamed;

/**
 * The progress bar thumb's offset (variant 0): given the density, the thumb sits thumbOffset
 * pixels down the track, returned as a packed int offset (x << 32 | y) with x 0.
 */
public final class ThumbOffsetLambda implements SingleArgFunction {
    public final float thumbOffset;
    public final int variant;

    public ThumbOffsetLambda(float thumbOffset, int variant) {
        this.thumbOffset = thumbOffset;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object density) {
        int y = Math.round(this.thumbOffset);
        // Masking keeps a negative y from sign-extending into x: a y of -1 packs as 0xFFFFFFFF.
        return Long.valueOf(((long) 0 << 32) | (y & 0xFFFFFFFFL));
    }
}
