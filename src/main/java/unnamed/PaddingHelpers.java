/*
 * Thin static facade over ComposeRuntime and ComposeUtils for padding, insets, composable lambdas
 * and dark-theme checks. Most methods forward their arguments unchanged. rememberComposableLambda
 * does its own slot handling, and defaultPaddingValues builds its result directly.
 */
package unnamed;

/**
 * Padding, lambda and theme helpers, forwarding to ComposeRuntime:
 * Q padding on each side with a defaults mask, P on each side, N horizontal and vertical, O
 * horizontal and vertical with a defaults mask; r and q the start and end padding of padding
 * values in a layout direction; R a composable lambda kept in the composer's next slot under its
 * key (the block is updated on each call); I whether the system is in dark theme; h padding
 * values whose sides are all defaults (0 dp); Y padding by window insets, NAVIGATION_BARS and STATUS_BARS the navigation
 * bars' and the status bar's insets.
 */
public final class PaddingHelpers {
    /** The navigation bars' insets (what a screen's root and bottom bars keep clear of). */
    public static final BarInsets NAVIGATION_BARS = ComposeUtils.NAVIGATION_BAR_INSETS;
    /** The status bar's insets (what a screen's header keeps clear of). */
    public static final BarInsets STATUS_BARS = ComposeUtils.STATUS_BAR_INSETS;

    private PaddingHelpers() {
    }

    /** modifier padded by the window insets (windowInsetsPadding). */
    public static Modifier2 windowInsetsPadding(Modifier modifier, BarInsets insets) {
        // The cast needs insets to be a WindowInsetsSpec at runtime; any other BarInsets throws
        // ClassCastException.
        return ComposeUtils.windowInsetsPadding(modifier, (WindowInsetsSpec) insets);
    }

    /**
     * The defaults mask is passed through for ComposeRuntime to interpret.
     */
    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeRuntime.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeRuntime.padding(modifier, start, top, end, bottom);
    }

    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical) {
        return ComposeRuntime.padding(modifier, horizontal, vertical);
    }

    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeRuntime.padding(modifier, horizontal, vertical, defaults);
    }

    /**
     * Which physical side counts as start depends on direction: in right-to-left layouts start is
     * the right side, which the padding object resolves.
     */
    public static float calculateStartPadding(InsetsPaddingValues padding, LayoutDirection direction) {
        return padding.calculateStartPadding(direction);
    }

    public static float calculateEndPadding(InsetsPaddingValues padding, LayoutDirection direction) {
        return padding.calculateEndPadding(direction);
    }

    public static ComposableLambdaBlock rememberComposableLambda(int key, Object block, ComposerBase composer) {
        // Reads the composer's next slot. An existing lambda is reused and given the new block, so
        // its identity stays stable across recompositions while it runs the latest code.
        Object remembered = composer.rememberedValue();
        if (remembered instanceof ComposableLambdaBlock) {
            ComposableLambdaBlock lambda = (ComposableLambdaBlock) remembered;
            lambda.update(block);
            return lambda;
        }
        // On first composition, or when the slot holds something else, a new lambda is made with
        // the key and stored in that slot.
        ComposableLambdaBlock lambda = new ComposableLambdaBlock(key, true, block);
        composer.updateRememberedValue(lambda);
        return lambda;
    }

    public static boolean isSystemInDarkTheme(ComposerBase composer) {
        // The cast requires the composer to be a Composer at runtime.
        return ComposeRuntime.isSystemInDarkTheme((Composer) composer);
    }

    public static PaddingValuesImpl defaultPaddingValues(int defaults) {
        // Every side is 0 dp, whatever bits defaults carries.
        return new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
    }
}
