package unnamed;

/**
 * The typography composition local (LocalTypography): the text styles of the theme, a
 * ReaderSettings2; unprovided it reads the default typography, made once. KEY, LOCAL and
 * COLOR_SCHEME_KEY are the names the callers read it by.
 */
public final class ThemeColorProvider {
    public static final CompositionLocalKey COLOR_SCHEME_KEY = new CompositionLocalKey("LocalTypography", null) {
        private Object defaults;

        @Override
        public synchronized Object defaultValue(Composer composer) {
            if (defaults == null) {
                defaults = new ReaderSettings2(null, null, null, null, null, null, null, 32767);
            }
            return defaults;
        }
    };
    public static final CompositionLocalKey KEY = COLOR_SCHEME_KEY;
    public static final CompositionLocalKey LOCAL = COLOR_SCHEME_KEY;

    private ThemeColorProvider() {
    }
}
