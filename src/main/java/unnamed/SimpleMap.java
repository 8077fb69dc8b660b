/*
 * Adds a cached key-set view to IndexedMap.
 */
package unnamed;

/**
 * An IndexedMap with a key set view.
 */
public class SimpleMap extends IndexedMap {
    private MapKeySet keySet;

    public final MapKeySet keySet() {
        // The first call creates the view; later calls return that same one.
        if (this.keySet == null) {
            this.keySet = new MapKeySet(this);
        }
        return this.keySet;
    }
}
