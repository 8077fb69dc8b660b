/*
 * The constructor stores each argument as is, and every field is final, so a snapshot keeps the
 * lists it was built with. When the payload was not asked for, readers get whatever the loader
 * passed for statistics, notes and cacheSize.
 */
package unnamed;

import java.util.List;

/**
 * The shelf's library as loaded off the main thread (ImportStateLoader phase 0, RefreshBookTask):
 * the book-file list of one cache snapshot with its version, the shelf items built from it, and,
 * only when the payload was asked for, the reading statistics, the notes and the cache size text.
 */
public final class LibrarySnapshot {
    public final long version;
    public final List files;
    public final List items;
    public final List statistics;
    public final List notes;
    public final String cacheSize;

    public LibrarySnapshot(long version, List files, List items, List statistics, List notes, String cacheSize) {
        this.version = version;
        this.files = files;
        this.items = items;
        this.statistics = statistics;
        this.notes = notes;
        this.cacheSize = cacheSize;
    }
}
