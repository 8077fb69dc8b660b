package unnamed;

/**
 * Colour helpers under their short name (the same colours and helpers as ColorValue2/ColorLong):
 * b black, e white, h transparent; c(alpha, colour) the colour with another alpha, e(colour)
 * its alpha.
 */
public final class ta0 {
    public static final long b = ColorValue2.black;
    public static final long e = ColorValue2.white;
    public static final long h = ColorValue2.transparent;

    private ta0() {
    }

    public static long c(float alpha, long color) {
        return ColorValue2.copyWithAlpha(alpha, color);
    }

    public static float e(long color) {
        return ColorLong.alpha(color);
    }
}
