/*
 * Callback run when a theme is applied on the theme colour screen. It converts the package,
 * applies it for the screen's light or dark mode, updates both screen states, and marks the
 * activity result as OK.
 */
package unnamed;

import com.dalbevex.readerzen.ui.settings.ThemeColorActivity;

/**
 * The applied-theme callback of the theme colour screen: a theme applied there (from the list or
 * its page) is stored as selected with its primary colour for the screen's resolved light/dark
 * mode, and the screen's theme and theme-colour states take it, so the screen recolours at once;
 * the activity's result says a theme was applied.
 */
public final class ThemeColorSaver implements ValueCallback3 {
    public final ImportParser parser;
    public final boolean isDarkTheme;
    public final ThemeColorActivity activity;
    public final MutableState themeState;
    public final MutableState themeColorState;

    public ThemeColorSaver(ImportParser parser, boolean isDarkTheme, ThemeColorActivity activity, MutableState themeState,
                           MutableState themeColorState) {
        this.parser = parser;
        this.isDarkTheme = isDarkTheme;
        this.activity = activity;
        this.themeState = themeState;
        this.themeColorState = themeColorState;
    }

    @Override
    public Object invoke(Object arg) {
        // The argument must be a ThemePackage; anything else throws ClassCastException.
        ZentropyRenderModel theme = ZentropyRenderModel.from((ThemePackage) arg);
        parser.applyTheme(theme, isDarkTheme);
        themeState.setValue(theme);
        // Read after applyTheme, so it sees the preferences as applyTheme left them.
        themeColorState.setValue(new ThemePreferences(activity).getThemeColor());
        // Set on every application, so applying twice still leaves RESULT_OK.
        activity.setResult(android.app.Activity.RESULT_OK);
        return Unit.INSTANCE;
    }
}
