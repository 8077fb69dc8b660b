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
        return o instanceof FontFeatureList && ((FontFeatureList) o).items.equals(items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
