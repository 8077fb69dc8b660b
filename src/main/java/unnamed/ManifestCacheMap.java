/*
 * Bounds the cache by evicting through LinkedHashMap's removal hook, which runs after each put.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The entries of ManifestCache by opf.xml path, in access order; beyond maxEntries the least
 * recently used entry is dropped.
 */
public final class ManifestCacheMap extends LinkedHashMap<String, ManifestCacheEntry> {
    public final int maxEntries;

    public ManifestCacheMap(int maxEntries) {
        super(16, 0.75f, true);
        this.maxEntries = maxEntries;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, ManifestCacheEntry> eldest) {
        // With maxEntries 8, a ninth distinct key makes size 9 and evicts the entry least recently
        // read or written.
        return size() > maxEntries;
    }
}
