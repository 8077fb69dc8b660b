/*
 * Declares the shared locals as interface constants, so every name for a local refers to the same
 * instance, and brackets content with startProviders and endProviders to scope the values it
 * provides.
 */
package unnamed;

/**
 * The runtime's own composition locals and the provider functions. DENSITY (also density,
 * LocalDensity, LOCAL_DENSITY) holds the host's Density, provided at the root by
 * AndroidComposeView; LAYOUT_DIRECTION (LocalLayoutDirection) defaults to Ltr; LOCAL_URI_OPENER must be
 * provided by the app; LOCAL_CONTEXT, LOCAL_VIEW and LOCAL_CONFIGURATION default to the host
 * view's (androidx's LocalContext, LocalView, LocalConfiguration are meant to be these).
 * Provide/ProvideAll run content with values provided for it. Some callers name the
 * composition-local map CompositionLocals, so ProviderValues implements this interface.
 */
public interface CompositionLocals {
    /**
     * Null default: reading it unprovided throws, so the root has to provide it.
     */
    CompositionLocalKey DENSITY = new CompositionLocalKey("LocalDensity", null);
    CompositionLocalKey density = DENSITY;
    CompositionLocalKey LocalDensity = DENSITY;
    CompositionLocalKey LOCAL_DENSITY = DENSITY;
    CompositionLocalKey LAYOUT_DIRECTION = new CompositionLocalKey("LocalLayoutDirection", LayoutDirection.Ltr);
    CompositionLocalKey LocalLayoutDirection = LAYOUT_DIRECTION;
    CompositionLocalKey LOCAL_URI_OPENER = new CompositionLocalKey("LocalUriHandler", null);
    /** The host view's Context, View and Configuration, read from the composer's host. */
    CompositionLocalKey LOCAL_CONTEXT = new CompositionLocalKey("LocalContext", null) {
        @Override
        public Object defaultValue(Composer composer) {
            return composer.view.getContext();
        }
    };
    CompositionLocalKey LOCAL_VIEW = new CompositionLocalKey("LocalView", null) {
        @Override
        public Object defaultValue(Composer composer) {
            return composer.view;
        }
    };
    CompositionLocalKey LOCAL_CONFIGURATION = new CompositionLocalKey("LocalConfiguration", null) {
        @Override
        public Object defaultValue(Composer composer) {
            return composer.view.getResources().getConfiguration();
        }
    };

    /**
     * Wraps the single value in a one-element array so both functions share ProvideAll's path.
     */
    static void Provide(LocalValue value, Object content, ComposerBase composer, int changed) {
        ProvideAll(new LocalValue[]{value}, content, composer, changed);
    }

    static void ProvideAll(LocalValue[] values, Object content, ComposerBase composer, int changed) {
        // endProviders comes after the content so the provided values cover exactly that content.
        // The changed bits are shifted and masked before being passed on; for example, 48 >> 3 is
        // 6, and 6 & 14 is 6.
        composer.startProviders(values);
        Composer.invokeLambda(content, composer, (changed >> 3) & 14);
        composer.endProviders();
    }
}
