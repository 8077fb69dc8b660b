/*
 * Shared mutable state for a paged list: the item list plus the index of the last loaded page,
 * where -1 means no page has been loaded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The items a paged list shows, filled page by page by UiFunctions.loadPage, and the last page
 * loaded into it (-1: none). Inferred from ListLoadCoroutine.
 */
public final class CollectionHolder {
    public final List<Object> items = new ArrayList<>();
    /**
     * volatile makes page updates visible across threads. The items list is a plain ArrayList and
     * carries no such guarantee.
     */
    public volatile int loadedPage = -1;

    /** Forgets every page, for a refresh. */
    public void clear() {
        items.clear();
        loadedPage = -1;
    }
}
