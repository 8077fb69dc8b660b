/*
 * Static access to the app colour local, plus a luminance test that picks black or white content.
 */
package unnamed;

/**
 * The app's theme locals as the shared surfaces read them: value is the color scheme local
 * (LocalAppColors.local); contentColorFor picks text that reads on a background.
 */
public final class AppCompositionLocals {
    public static final CompositionLocalKey value = LocalAppColors.local;

    private AppCompositionLocals() {
    }

    /** Black on light backgrounds, white on dark ones (by the background's luminance). */
    public static long contentColorFor(long background, ComposerBase composer) {
        // A luminance of exactly 0.5 is not greater than 0.5, so it gets white.
        return ColorLong.luminance(background) > 0.5f ? Color3.Black : Color3.White;
    }
}
