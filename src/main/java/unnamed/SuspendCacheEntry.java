package unnamed;

/**
 * An entry of a suspend cache of pdf pages, handed to its listener when the page is ready.
 */
public interface SuspendCacheEntry {
}
