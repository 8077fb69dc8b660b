package unnamed;

import com.dalbevex.readerzen.ui.settings.ThemeColorActivity;

/**
 * The save action of the theme colour editor: names the edited theme with the title entered,
 * stores it among the custom themes, selects it for the current light/dark mode and closes the
 * editor with RESULT_OK.
 */
public final class ThemeColorSaver implements ValueCallback3 {
    public final ImportParser parser;
    public final boolean isDarkTheme;
    public final ThemeColorActivity activity;
    public final MutableState themeState;
    public final MutableState titleState;

    public ThemeColorSaver(ImportParser parser, boolean isDarkTheme, ThemeColorActivity activity, MutableState themeState,
                           MutableState titleState) {
        this.parser = parser;
        this.isDarkTheme = isDarkTheme;
        this.activity = activity;
        this.themeState = themeState;
        this.titleState = titleState;
    }

    @Override
    public Object invoke(Object arg) {
        ZentropyRenderModel theme = (ZentropyRenderModel) themeState.getValue();
        String title = String.valueOf(titleState.getValue()).trim();
        if (!title.isEmpty()) {
            // Only the name (bit 3 of the default mask clear) is replaced.
            theme = ZentropyRenderModel.copy(theme, 0, null, null, title, null, null, null, null, null, null, null, null,
                    false, 0x3FF7);
        }
        ZentropyRenderModel saved = parser.saveTheme(theme);
        parser.applyTheme(saved, isDarkTheme);
        themeState.setValue(saved);
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
        return Unit.INSTANCE;
    }
}
