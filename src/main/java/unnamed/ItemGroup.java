/*
 * Wraps a group's item list in a Content holder that subclasses set once.
 */
package unnamed;

import java.util.List;

/**
 * A group of list items that a lazy list shows one row each (content.items): the chapters of an
 * open book (BookSnapshot extends it), which the catalog lists. It is the reader's data once the
 * book is parsed.
 */
public abstract class ItemGroup implements ReaderData {
    public final Content content;

    protected ItemGroup(List items) {
        this.content = new Content(items);
    }

    /** The items of the group, in list order. */
    public static final class Content {
        public final List items;

        public Content(List items) {
            // A null list becomes an immutable empty list, so readers never check for null. A
            // non-null list is kept as given, so later changes to it show through.
            this.items = items != null ? items : java.util.Collections.emptyList();
        }
    }
}
