/*
 * Holds one shared instance, so callers that need an empty map need not allocate their own.
 */
package unnamed;

/** Shared long-keyed maps: EMPTY holds nothing (and must not be written to). */
public final class LongObjectMaps {
    public static final LongObjectMap EMPTY = new LongObjectMap();

    private LongObjectMaps() {
    }
}
