/*
 * Content-type lookup for lazy rows; every variant takes the single default branch.
 */
package unnamed;

import java.util.List;

/**
 * The content type of a lazy row (index -> type), by variant: 0 the class of the list's element
 * there (rows of one kind reuse each other's slots); null for a null element. 24 (a note section's
 * notes, NoteSectionsRenderer) is the same.
 */
public final class ContentTypeProvider implements ValueCallback3 {
    public final int variant;
    public final List items;

    public ContentTypeProvider(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        switch (variant) {
            default: {
                // The index arrives boxed and is read through Number; an out-of-range index throws
                // from List.get.
                Object item = items.get(((Number) index).intValue());
                // For example, a String row gives String.class, so all String rows share one type.
                return item == null ? null : item.getClass();
            }
        }
    }
}
