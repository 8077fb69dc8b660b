/*
 * Two constants, each pairing the code string stored for the choice with the Java Locale used to
 * show it; entries wraps values() once and keeps declaration order.
 */
package unnamed;

import java.util.Locale;

/**
 * The app's display languages and the APP_LANGUAGE code each is saved under (the same choice as
 * LocaleSettings).
 */
public enum AppLanguage {
    SimplifiedChinese("zh-CN", Locale.SIMPLIFIED_CHINESE),
    TraditionalChinese("zh-TW", Locale.TRADITIONAL_CHINESE);

    public static final EnumList entries = new EnumList(values());

    public final String code;
    public final Locale locale;

    AppLanguage(String code, Locale locale) {
        this.code = code;
        this.locale = locale;
    }
}
