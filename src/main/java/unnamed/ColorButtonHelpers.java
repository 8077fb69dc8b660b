/*
 * Static forwarders to ColorLong's packing and luminance helpers, plus a button entry point that
 * passes every argument through to ColorHelpers.button.
 */
package unnamed;

/**
 * Colour helpers, forwarding to ColorLong: n a colour from an
 * ARGB value given as a long, i from an ARGB int, T a colour's relative luminance (0 black to 1
 * white). button is the Button composable (ColorHelpers.button: onClick, modifier, enabled, shape,
 * colours, border, content padding, content, composer, changed flags, defaults mask).
 */
public final class ColorButtonHelpers {
    private ColorButtonHelpers() {
    }

    /**
     * Only the low 32 bits of argb are used, as in ColorLong.fromLong.
     */
    public static long fromLong(long argb) {
        return ColorLong.fromLong(argb);
    }

    public static long fromInt(int argb) {
        return ColorLong.fromInt(argb);
    }

    public static float luminance(long color) {
        return ColorLong.luminance(color);
    }

    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object content, ComposerBase composer, int changed, int defaults) {
        // composer is cast to Composer here, so passing any other ComposerBase throws
        // ClassCastException.
        ColorHelpers.button(onClick, modifier, enabled, shape, colors, border, contentPadding, content, (Composer) composer,
                changed, defaults);
    }
}
