/*
 * An empty modifier singleton that also forwards materialize, background and border to
 * ModifierDraw. Its themed colour helpers forward to ToastUtils.
 */
package unnamed;

/**
 * Other names for the ModifierDraw helpers: materialize, background and border forward
 * to ModifierDraw. Instance is the empty modifier under this name (an empty BaseModifier).
 */
public final class Modifiers extends BaseModifier {
    /**
     * The only instance, because the constructor is private.
     */
    public static final Modifiers Instance = new Modifiers();

    private Modifiers() {
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return ModifierDraw.background(modifier, color, shape);
    }

    public static Modifier2 border(Modifier modifier, float width, long color, Object shape) {
        return ModifierDraw.border(modifier, width, color, shape);
    }

    /** A colour as the current theme shows it: black in dark mode (ToastUtils.ifDarkMode). */
    public static long themedColor(long color, UiComposer composer) {
        // The composer lets ToastUtils read the current theme; outside dark mode the colour is
        // returned as ToastUtils decides.
        return ToastUtils.ifDarkMode(color, composer);
    }

    /** A content colour as the current theme shows it: neutral in dark mode (ToastUtils.neutralIfDarkMode). */
    public static long contentColor(long color, UiComposer composer) {
        // Is like themedColor, for content colours, through ToastUtils.neutralIfDarkMode.
        return ToastUtils.neutralIfDarkMode(color, composer);
    }
}
