/*
 * Supplies composition-local keys whose defaultValue decides what a read gets when no provider is
 * present. It also exposes currentKeyHash, which narrows the composer's long compound key hash to
 * an int.
 */
package unnamed;

/**
 * Composition locals under the names some callers use (LOCAL_DENSITY is CompositionLocals.DENSITY,
 * LOCAL_LAYOUT_DIRECTION is CompositionLocals.LAYOUT_DIRECTION), the font resolver and scroll
 * effect locals, and currentKeyHash: the composer's compound key hash as an int.
 */
public final class ComposerKeys {
    public static final CompositionLocalKey LOCAL_DENSITY = CompositionLocals.DENSITY;
    public static final CompositionLocalKey LOCAL_LAYOUT_DIRECTION = CompositionLocals.LAYOUT_DIRECTION;
    /**
     * One anonymous key instance is shared by every composer, so its cached resolver is shared as
     * well.
     */
    public static final CompositionLocalKey LOCAL_FONT_RESOLVER = new CompositionLocalKey("LocalFontFamilyResolver", null) {
        private FontResolver resolver;

        /** Not provided by the host: one resolver for the host's application, kept across reads. */
        @Override
        public Object defaultValue(Composer composer) {
            android.content.Context app = composer.view.getContext().getApplicationContext();
            // The comparison is by reference, so a different application context object forces a
            // new resolver even if it would behave the same.
            if (resolver == null || resolver.context != app) {
                resolver = new FontResolver(app);
            }
            return resolver;
        }
    };
    public static final CompositionLocalKey LOCAL_SCROLL_EFFECT = new CompositionLocalKey("LocalOverscrollFactory", null) {
        /** Not provided by the host: no factory, which a scrollable takes as no overscroll effect. */
        @Override
        public Object defaultValue(Composer composer) {
            return null;
        }
    };

    private ComposerKeys() {
    }

    /**
     * Long.hashCode xors the high and low 32-bit halves. For example, 0x100000002 gives 1 ^ 2 = 3,
     * so distinct longs can share an int.
     */
    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
