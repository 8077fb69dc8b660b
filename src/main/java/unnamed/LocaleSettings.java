/*
 * Fixed set of display languages, each pairing the code saved for it with its Locale, plus a
 * lookup from a saved code back to its language.
 */
package unnamed;

import java.util.Locale;

/**
 * The app's display languages and the APP_LANGUAGE code each is saved under: the same choice as
 * AppLanguage / LanguageOption on the language settings page (meant to be joined with them once
 * those are written). forCode maps a saved code to its language the way the settings page does:
 * a known code to its language, anything else (the old "zh-hans" code included, or nothing saved)
 * to Simplified Chinese.
 */
public final class LocaleSettings {
    public static final LocaleSettings SimplifiedChinese = new LocaleSettings("zh-CN", Locale.SIMPLIFIED_CHINESE);
    public static final LocaleSettings TraditionalChinese = new LocaleSettings("zh-TW", Locale.TRADITIONAL_CHINESE);
    /**
     * forCode searches only this array, so a new language must be added here as well as declared.
     */
    private static final LocaleSettings[] ALL = {SimplifiedChinese, TraditionalChinese};

    public final String code;
    public final Locale locale;

    private LocaleSettings(String code, Locale locale) {
        this.code = code;
        this.locale = locale;
    }

    public static LocaleSettings forCode(String code) {
        for (LocaleSettings language : ALL) {
            // Exact, case-sensitive match called on the constant's code, so a null argument
            // matches nothing. For example "zh-TW" gives TraditionalChinese, while "zh-tw" or "en"
            // fall through.
            if (language.code.equals(code)) {
                return language;
            }
        }
        // Every unmatched code, null included, ends here.
        return SimplifiedChinese;
    }
}
