package unnamed;

/**
 * Another name for the colour helpers of ColorUtils/ColorLong (which it extends): fromArgb and
 * color pack an ARGB value, luminance reads one, lerp mixes two colours; checkIcon is the shared
 * check-mark vector (Widgets.checkVector).
 */
public final class ColorMath extends ColorUtils {
    private ColorMath() {
    }

    public static long lerp(float fraction, long start, long stop) {
        return lerpColor(fraction, start, stop);
    }

    public static ImageVector checkIcon() {
        return Widgets.checkVector();
    }
}
