/*
 * Holds an ordered list of locale tags with list-based equality, and converts a span's LocaleSet
 * into one, with one tag per locale.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The locales a span of text is shaped for (Compose's LocaleList), in order; EMPTY is the default
 * (no locale set). ConverterDispatch saves it as the list of its language tags.
 */
public final class FontFeatureList {
    public static final FontFeatureList EMPTY = new FontFeatureList(Collections.emptyList());

    public final List<LocaleTag> items;

    public FontFeatureList(List<LocaleTag> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        // List equality is order-sensitive, so the same tags in a different order make unequal
        // lists.
        return o instanceof FontFeatureList && ((FontFeatureList) o).items.equals(items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    /** The same locale list held as a LocaleSet (a span's localeList), for the savers; null stays null. */
    public static FontFeatureList of(LocaleSet locales) {
        if (locales == null) {
            return null;
        }
        // An empty LocaleSet gives a new list with no items, which equals EMPTY though it is not
        // the same object.
        java.util.ArrayList<LocaleTag> tags = new java.util.ArrayList<>(locales.size());
        for (LocaleItem item : locales) {
            tags.add(new LocaleTag(item.locale));
        }
        return new FontFeatureList(tags);
    }
}
