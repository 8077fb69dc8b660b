package unnamed;

/**
 * An entry of a keyed list in a KeyedListMap; PaginationCache.removeListener takes one out of
 * the list stored under its key. Callers only hold and compare it by identity.
 */
public final class ImmutableTrackGroupArray {
}
