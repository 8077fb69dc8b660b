/*
 * Declares two locals here and re-exports two that CompositionLocals already owns, so readers need
 * one holder for all four.
 */
package unnamed;

/**
 * The UI composition locals, the runtime's own (CompositionLocals):
 * LocalDensity the host's Density, LocalLayoutDirection the layout direction; LocalCursorBlinkEnabled whether a text cursor blinks (Compose's
 * LocalCursorBlinkEnabled, true unless provided), LocalWindowInfo the window the host view is in (Compose's
 * LocalWindowInfo: a WindowInfo over the host view's window, WindowInfoImpl).
 */
public final class UiCompositionLocals {
    public static final CompositionLocalKey LocalDensity = CompositionLocals.DENSITY;
    public static final CompositionLocalKey LocalLayoutDirection = CompositionLocals.LAYOUT_DIRECTION;
    public static final CompositionLocalKey LocalCursorBlinkEnabled = new CompositionLocalKey("LocalCursorBlinkEnabled", Boolean.TRUE);
    public static final CompositionLocalKey LocalWindowInfo = new CompositionLocalKey("LocalWindowInfo", null) {
        @Override
        public Object defaultValue(Composer composer) {
            // The default is built on demand from the composer's host view, so a composition with
            // no provider still gets window info tied to its own view; each call builds a new
            // WindowInfoImpl.
            return new WindowInfoImpl(composer.view);
        }
    };

    private UiCompositionLocals() {
    }
}
