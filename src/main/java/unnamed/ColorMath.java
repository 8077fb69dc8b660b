/*
 * Gives the colour helpers a second entry point; lerp passes its arguments unchanged to the
 * inherited lerpColor, so both names mix two packed colours the same way.
 */
package unnamed;

/**
 * Another name for the colour helpers of ColorUtils/ColorLong (which it extends): fromArgb and
 * color pack an ARGB value, luminance reads one, lerp mixes two colours; checkIcon (inherited from ColorUtils) is the
 * shared check-mark vector (Widgets.checkVector), an ImageVector and so a VectorIcon.
 */
public final class ColorMath extends ColorUtils {
    private ColorMath() {
    }

    public static long lerp(float fraction, long start, long stop) {
        return lerpColor(fraction, start, stop);
    }
}
