/*
 * Keeps a mutable map from key to an Integer position, plus one volatile current key; the map is a
 * plain HashMap with no synchronization of its own.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What the seek bar's animation remembers between calls (SeekBarAnimation): the last position
 * shown for each key (url), and the key being shown now, whose changes snap without animating.
 */
public final class Cache {
    public final Map<String, Integer> positions = new HashMap<>();
    private volatile String currentKey;

    /** The key being shown now; null before any. */
    public String currentKey() {
        return currentKey;
    }

    public void setCurrentKey(String key) {
        this.currentKey = key;
    }
}
