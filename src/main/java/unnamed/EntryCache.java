/*
 * Pairs an EntryIndex with a limit and answers one question per entry during eviction.
 */
package unnamed;

/**
 * The bookkeeping of a bounded cache: its key index and a size limit. shouldEvict tells the
 * eviction walk whether the oldest entry has to go (while the index holds more entries than
 * maxEntries, or the entry is no longer valid).
 */
public final class EntryCache {
    public final EntryIndex index;
    public final int maxEntries;

    public EntryCache(EntryIndex index, int maxEntries) {
        this.index = index;
        this.maxEntries = maxEntries;
    }

    public boolean shouldEvict(CacheEntry entry) {
        // Example: with maxEntries 2 and three keys indexed, every entry checked is evicted,
        // whatever its validity.
        return index.map.size() > maxEntries || !entry.isValid();
    }
}
