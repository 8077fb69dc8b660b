package unnamed;

/**
 * The UI composition locals, the runtime's own (CompositionLocals):
 * h the host's Density, n the layout direction; y whether a text cursor blinks (Compose's
 * LocalCursorBlinkEnabled, true unless provided), u the window the host view is in (Compose's
 * LocalWindowInfo: a WindowInfo over the host view's window, WindowInfoImpl).
 */
public final class UiCompositionLocals {
    public static final CompositionLocalKey h = CompositionLocals.DENSITY;
    public static final CompositionLocalKey n = CompositionLocals.LAYOUT_DIRECTION;
    public static final CompositionLocalKey y = new CompositionLocalKey("LocalCursorBlinkEnabled", Boolean.TRUE);
    public static final CompositionLocalKey u = new CompositionLocalKey("LocalWindowInfo", null) {
        @Override
        public Object defaultValue(Composer composer) {
            return new WindowInfoImpl(composer.view);
        }
    };

    private UiCompositionLocals() {
    }
}
