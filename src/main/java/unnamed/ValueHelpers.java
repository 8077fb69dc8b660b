/*
 * Static forwarders that give short call sites to clamping, colour-text checks, painter loading
 * and saveable state, each passing its arguments straight on.
 */
package unnamed;

/**
 * Small helpers, forwarding to readable ones: w and v keep a
 * value within bounds (ColorUtilsKt.coerceIn), coerceAtMost the smaller of two comparables,
 * isValidHex whether a text is a "#RRGGBB"/"#AARRGGBB" colour (ColorUtilsKt.isValidHex), normalizeHexColor that colour
 * normalised (ComposeHelpers.normalizeHexColor), painterResource the painter of a drawable resource
 * (ColorUtilsKt.painter), rememberSaveable a value remembered across recreation (MathUtils.rememberSaveable).
 */
public final class ValueHelpers {
    private ValueHelpers() {
    }

    public static int coerceIn(int value, int min, int max) {
        return ColorUtilsKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return ColorUtilsKt.coerceIn(value, min, max);
    }

    /**
     * Calls compareTo on value, so value must be non-null and comparable to maximum;
     * coerceAtMost(7, 5) gives 5, coerceAtMost(3, 5) gives 3, and an equal pair gives value.
     */
    @SuppressWarnings("unchecked")
    public static Comparable coerceAtMost(Comparable value, Comparable maximum) {
        return value.compareTo(maximum) > 0 ? maximum : value;
    }

    public static boolean isValidHex(String text) {
        return ColorUtilsKt.isValidHex(text);
    }

    public static String normalizeHexColor(String text) {
        return ComposeHelpers.normalizeHexColor(text);
    }

    /**
     * The composer is cast to Composer, so a ComposerBase of any other kind fails with
     * ClassCastException.
     */
    public static Painter painterResource(int id, int changed, ComposerBase composer) {
        return ColorUtilsKt.painter(id, changed, (Composer) composer);
    }

    /**
     * init::invoke adapts the NoArgAction to the initializer type that MathUtils takes; the
     * composer cast has the same requirement as in painterResource.
     */
    public static Object rememberSaveable(Object[] inputs, NoArgAction init, ComposerBase composer, int changed) {
        return MathUtils.rememberSaveable(inputs, init::invoke, (Composer) composer, changed);
    }
}
