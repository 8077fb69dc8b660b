package unnamed;

/**
 * Small helpers, forwarding to readable ones: w and v keep a
 * value within bounds (ColorUtilsKt.coerceIn), t the smaller of two comparables (coerceAtMost),
 * K whether a text is a "#RRGGBB"/"#AARRGGBB" colour (ColorUtilsKt.isValidHex), M that colour
 * normalised (ComposeHelpers.normalizeHexColor), N the painter of a drawable resource
 * (ColorUtilsKt.painter), S a value remembered across recreation (MathUtils.rememberSaveable).
 */
public final class ValueHelpers {
    private ValueHelpers() {
    }

    public static int w(int value, int min, int max) {
        return ColorUtilsKt.coerceIn(value, min, max);
    }

    public static float v(float value, float min, float max) {
        return ColorUtilsKt.coerceIn(value, min, max);
    }

    @SuppressWarnings("unchecked")
    public static Comparable t(Comparable value, Comparable maximum) {
        return value.compareTo(maximum) > 0 ? maximum : value;
    }

    public static boolean K(String text) {
        return ColorUtilsKt.isValidHex(text);
    }

    public static String M(String text) {
        return ComposeHelpers.normalizeHexColor(text);
    }

    public static Painter N(int id, int changed, ComposerBase composer) {
        return ColorUtilsKt.painter(id, changed, (Composer) composer);
    }

    public static Object S(Object[] inputs, NoArgAction init, ComposerBase composer, int changed) {
        return MathUtils.rememberSaveable(inputs, init::invoke, (Composer) composer, changed);
    }
}
