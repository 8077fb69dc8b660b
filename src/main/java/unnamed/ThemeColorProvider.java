/*
 * Composition-local key for the typography with a lazily built default, plus a helper that maps a
 * dialog text role to one of its styles.
 */
package unnamed;

/**
 * The typography composition local (LocalTypography): the text styles of the theme, a
 * ReaderSettings2; unprovided it reads the default typography, made once. KEY, LOCAL and
 * COLOR_SCHEME_KEY are the names the callers read it by.
 */
public final class ThemeColorProvider {
    public static final CompositionLocalKey COLOR_SCHEME_KEY = new CompositionLocalKey("LocalTypography", null) {
        private Object defaults;

        // Synchronized so that concurrent first reads build one default; every later call returns
        // that same object.
        @Override
        public synchronized Object defaultValue(Composer composer) {
            if (defaults == null) {
                defaults = new ReaderSettings2(null, null, null, null, null, null, null, 32767);
            }
            return defaults;
        }
    };
    /**
     * KEY and LOCAL are the same object as COLOR_SCHEME_KEY, so a value provided under any of the
     * three names is read under the others.
     */
    public static final CompositionLocalKey KEY = COLOR_SCHEME_KEY;
    public static final CompositionLocalKey LOCAL = COLOR_SCHEME_KEY;

    /** The dialog text roles resolveStyle maps onto the theme's typography (a dialog's title, text and buttons). */
    public static final int DIALOG_TITLE = 0;
    public static final int DIALOG_TEXT = 1;
    public static final int DIALOG_BUTTONS = 2;

    /**
     * The theme's style for a dialog text role, as the Material dialog takes them: the title in
     * the headline style, the text in the body style and the buttons in the label style.
     */
    public static MergeableTextStyle resolveStyle(int role, ComposerBase composer) {
        // consume yields the provided typography or the default above; the cast requires that
        // whatever was provided is a ReaderSettings2.
        ReaderSettings2 typography = (ReaderSettings2) composer.consume(COLOR_SCHEME_KEY);
        switch (role) {
            case DIALOG_TITLE:
                return typography.headline;
            case DIALOG_TEXT:
                return typography.bodyStyle;
            default:
                // Any role other than 0 or 1, not just DIALOG_BUTTONS, gets the label style.
                return typography.labelStyle;
        }
    }

    private ThemeColorProvider() {
    }
}
