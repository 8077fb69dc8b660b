/*
 * Gathers the composition locals that text layout reads, plus a clipboard local, and a helper that
 * provides one value around content.
 */
package unnamed;

/**
 * The composition locals that text layout reads (the font resolver as colorsHolder, density,
 * layout direction) and appTheme, the clipboard (Compose's LocalClipboardManager, a LocalAppTheme:
 * by default the platform clipboard of the host view's context); provide runs content with one
 * value provided.
 */
public final class LocalProviders {
    /**
     * The first three fields alias locals declared elsewhere; only appTheme is created here.
     */
    public static final CompositionLocalKey colorsHolder = ComposerKeys.LOCAL_FONT_RESOLVER;
    public static final CompositionLocalKey density = CompositionLocals.DENSITY;
    public static final CompositionLocalKey layoutDirection = CompositionLocals.LAYOUT_DIRECTION;
    public static final CompositionLocalKey appTheme = new CompositionLocalKey("LocalAppTheme", null) {
        // Each request for the default builds a new ClipboardWriter from the context of
        // composer.view, so the default needs a composer that has a view.
        @Override
        public Object defaultValue(Composer composer) {
            return new ClipboardWriter(composer.view.getContext());
        }
    };

    private LocalProviders() {
    }

    public static void provide(LocalValue value, Object content, ComposerBase composer, int changed) {
        // Forwards its arguments unchanged to CompositionLocals.Provide.
        CompositionLocals.Provide(value, content, composer, changed);
    }
}
