/*
 * An immutable pair of a list and a loading flag; the list is stored as given.
 */
package unnamed;

import java.util.List;

/**
 * One page of shelf display entries and whether more are still loading.
 */
public final class EntryPage {
    public final List entries;
    public final boolean loading;

    public EntryPage(List entries, boolean loading) {
        this.entries = entries;
        this.loading = loading;
    }
}
