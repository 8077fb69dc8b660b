/*
 * Wraps one java.util.Locale, and compares, hashes and prints through that locale.
 */
package unnamed;

import java.util.Locale;

/** One locale of a text's locale list (LocaleSet). */
public final class LocaleItem {
    public final Locale locale;

    public LocaleItem(Locale locale) {
        this.locale = locale;
    }

    public LocaleItem(String languageTag) {
        // Parses a BCP 47 tag: "zh-TW" gives language zh and region TW, and toString turns it back
        // into "zh-TW".
        this(Locale.forLanguageTag(languageTag));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleItem && ((LocaleItem) other).locale.equals(locale);
    }

    @Override
    public int hashCode() {
        return locale.hashCode();
    }

    @Override
    public String toString() {
        return locale.toLanguageTag();
    }
}
