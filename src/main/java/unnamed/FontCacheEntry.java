/*
 * Caches font load results in two stores under one lock. store writes a result to one of them, and
 * get looks a font up in the recent store before the permanent one.
 */
package unnamed;

/**
 * The cache of loaded fonts (Compose's AsyncTypefaceCache): an LRU of recent results and a map
 * of permanent ones (blocking loads), both guarded by lock.
 */
public final class FontCacheEntry {
    public final Object lock = new CacheLock();
    /**
     * Created with a size of 16.
     */
    public final Object resultCache = new ResultCache(16);
    public final Object permanentCache = new PermanentCache();

    /** Stores a load result: blocking fonts permanently, others in the LRU. */
    public static void store(FontCacheEntry cache, FontEntry font, FontSource source, Object result) {
        FontKey key = new FontKey(font);
        // Both stores are touched only while holding lock, so store and get never interleave.
        synchronized (cache.lock) {
            // A failed load (null result) is kept in the recent store as a value holding null, so
            // get can tell a known failure from a font never tried, which returns null. Loading
            // strategy 0 goes to the permanent store, and any other strategy goes to the recent
            // one.
            if (result == null) {
                ((ResultCache) cache.resultCache).put(key, new FontCacheValue(null));
            } else if (font.getLoadingStrategy() == 0) {
                ((PermanentCache) cache.permanentCache).put(key, new FontCacheValue(result));
            } else {
                ((ResultCache) cache.resultCache).put(key, new FontCacheValue(result));
            }
        }
    }

    /** The cached value for a font, or null. */
    public FontCacheValue get(FontEntry font) {
        FontKey key = new FontKey(font);
        synchronized (lock) {
            FontCacheValue v = (FontCacheValue) ((ResultCache) resultCache).get(key);
            // The recent store wins when both stores hold the font.
            return v != null ? v : (FontCacheValue) ((PermanentCache) permanentCache).get(key);
        }
    }
}
