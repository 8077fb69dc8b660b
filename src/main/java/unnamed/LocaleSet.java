/*
 * Ordered, read-only list of LocaleItem values that can be iterated and compared as a whole.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** A text's locale list, in order of preference: spans of text in those languages use them. */
public final class LocaleSet implements Iterable<LocaleItem> {
    public final List<LocaleItem> items;

    public LocaleSet(List<LocaleItem> items) {
        // A read-only view over the caller's list, not a copy, so later changes to that list show
        // through here.
        this.items = Collections.unmodifiableList(items);
    }

    public int size() {
        return items.size();
    }

    @Override
    public Iterator<LocaleItem> iterator() {
        return items.iterator();
    }

    @Override
    public boolean equals(Object other) {
        // List equality keeps order, so [zh-CN, zh-TW] and [zh-TW, zh-CN] are different sets with,
        // in general, different hashes.
        return other instanceof LocaleSet && ((LocaleSet) other).items.equals(items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
