package unnamed;

/**
 * Another name for the colour helpers of ColorUtils/ColorLong (which it extends): fromArgb and
 * color pack an ARGB value, luminance reads one, lerp mixes two colours; checkIcon is the shared
 * check-mark vector (Widgets.checkVector) as a VectorIcon.
 */
public final class ColorMath extends ColorUtils {
    private ColorMath() {
    }

    public static long lerp(float fraction, long start, long stop) {
        return lerpColor(fraction, start, stop);
    }

    static VectorIcon check;

    /** The check-mark icon of Widgets.checkVector as a VectorIcon, made once. */
    public static VectorIcon checkIcon() {
        if (check == null) {
            ImageVector v = Widgets.checkVector();
            check = new VectorIcon(v.name, v.defaultWidth, v.defaultHeight, v.viewportWidth, v.viewportHeight,
                    v.tintColor, v.tintBlendMode, v.autoMirror, v.paths);
        }
        return check;
    }
}
