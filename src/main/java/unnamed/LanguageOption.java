/*
 * An immutable option built from a tag, a locale and a label.
 */
package unnamed;

import java.util.Locale;

/**
 * A language that can be picked (for the app or for speech): its BCP 47 tag (code and
 * languageTag are the same, e.g. "zh-CN"), its locale and the label shown for it. One choice
 * with AppLanguage / LocaleSettings where the app language is meant.
 */
public final class LanguageOption {
    public final String code;
    public final String languageTag;
    public final Locale locale;
    public final String label;

    public LanguageOption(String code, Locale locale, String label) {
        this.code = code;
        // languageTag is always the same string as code.
        this.languageTag = code;
        this.locale = locale;
        this.label = label;
    }

    /** The option for a locale, labelled with its display name. */
    public static LanguageOption of(Locale locale) {
        // The tag comes from toLanguageTag. The label is the display name in the JVM's default
        // locale, not in the option's own locale.
        return new LanguageOption(locale.toLanguageTag(), locale, locale.getDisplayName());
    }
}
