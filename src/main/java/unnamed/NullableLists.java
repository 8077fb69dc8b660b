/*
 * Wraps one element that may be null as a list; every list this builds itself is immutable.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Collection helpers: K0 a list of the element, or empty when it is null. */
public final class NullableLists {
    private NullableLists() {
    }

    public static List K0(Object element) {
        // A stored book record gives its tags (the book menu's 标签 hands them to the shelf manager).
        if (element instanceof BookRecord) {
            return ReaderUtils.extractTags((BookRecord) element);
        }
        return element == null ? Collections.emptyList() : Collections.singletonList(element);
    }
}
