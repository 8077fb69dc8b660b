/*
 * Caches integer heights by string key in an access-ordered LinkedHashMap. Once the size exceeds
 * maxEntries, the least recently used entry is evicted. Both methods synchronize on the store.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Laid-out chapter heights by layout key (chapter text, style and width), so a chapter that was
 * measured once can be placed without measuring again. Keeps the most recent maxEntries.
 */
public final class HeightStore {
    public final int maxEntries;
    private final LinkedHashMap<String, Integer> heights;

    public HeightStore(int maxEntries) {
        this.maxEntries = maxEntries;
        // The true argument orders entries by access, so get also refreshes an entry. With
        // maxEntries 2, putting a and b, reading a, then putting c drops b.
        this.heights = new LinkedHashMap<String, Integer>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Integer> eldest) {
                return size() > HeightStore.this.maxEntries;
            }
        };
    }

    /** The value comes first and the key second, as the layout code calls it. */
    public synchronized void put(int height, String key) {
        heights.put(key, height);
    }

    /** The stored height, or -1 when the key was never measured (or was dropped). */
    public synchronized int get(String key) {
        Integer h = heights.get(key);
        return h == null ? -1 : h;
    }
}
