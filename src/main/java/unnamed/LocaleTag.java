/*
 * Wraps a java.util.Locale so that equality and hashing follow the locale, while the text form is
 * its language tag (Locale.US prints as en-US).
 */
package unnamed;

import java.util.Locale;

/** One locale of a text's locale list (Compose's Locale); it is saved as its BCP 47 language tag. */
public final class LocaleTag {
    public final Locale locale;

    public LocaleTag(Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocaleTag && ((LocaleTag) o).locale.equals(locale);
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
