/*
 * Both helpers are static and keep no state of their own; updateCustomFontOption checks Pro, then
 * the file, then saves, returning at the first check that fails.
 */
package unnamed;

/**
 * Small state helpers of the reader: lazyOf wraps an initial value in an observable state;
 * updateCustomFontOption is the font list's pick of a custom font (CustomFontUpdateAction).
 */
public final class ReaderFunctions {
    private ReaderFunctions() {
    }

    /** A new observable state holding value; reads are tracked and writes recompose readers. */
    public static LazyValue2 lazyOf(Object value) {
        return new ObservableState(value);
    }

    /**
     * A custom font picked in the font list (TxtReaderScreen's updateCustomFontOption, through
     * CustomFontUpdateAction): without Pro (flag) the Pro guide opens, as the page's WiFi导入 does
     * (ColorUtils.canProceed); a font whose file is gone is picked again through the font file
     * launcher; else it becomes the current font (custom_font_path and name, as an import makes it,
     * and the custom font option) and the reader's settings (configState) are read again.
     */
    public static void updateCustomFontOption(android.content.Context context, ActionHandler2 launcher, ReaderPreferences preferences,
            boolean flag, TypedMutableState configState, TypedMutableState dialogState, ReaderCustomFontItem item) {
        if (!ColorUtils.canProceed(flag, context, dialogState)) {
            return;
        }
        if (!new java.io.File(item.path).exists()) {
            launcher.launch("*/*");
            return;
        }
        preferences.addCustomFont(item.path, item.name);
        // Written after addCustomFont and before loadSettings, so the reload reads the new values;
        // apply updates the in-memory preferences at once and writes to disk later.
        preferences.prefs.edit().putString("font_option", FontOption.Custom.key).apply();
        configState.setValue(preferences.loadSettings());
    }
}
