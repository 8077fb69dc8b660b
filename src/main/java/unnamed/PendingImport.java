/*
 * Holds the list of entries to import.
 */
package unnamed;

import java.util.List;

/**
 * An import waiting to run (PageLoadCoroutine kind 0, OpenBookAction kind 0): the picked entries (content URIs) to
 * import. ImportTaskCoroutine names it ArchiveSource with entries (its users point here).
 */
public final class PendingImport {
    public final List items;

    public PendingImport(List items) {
        // getClass throws NullPointerException on a null list, so items is never null.
        items.getClass();
        this.items = items;
    }
}
