/*
 * Holds one constant so that every map without slots can share the same metadata array instead of
 * allocating its own.
 */
package unnamed;

/**
 * Shared defaults of the hash maps kept as metadata arrays: EMPTY_GROUP is the metadata group of
 * a map with no slots (every byte marks an empty slot, the last one the sentinel).
 */
public final class MapDefaults {
    public static final long[] EMPTY_GROUP = {-9187201950435737345L, -1L};

    private MapDefaults() {
    }
}
