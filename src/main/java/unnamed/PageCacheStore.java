/*
 * PAGES is a plain HashMap with no synchronization of its own, so every read and write must hold
 * LOCK; the class supplies nothing else.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide cache of laid-out chapter pages, keyed by ReaderPageCacheKey (chapter, text, size,
 * styles). Page layout jobs write it from background threads, so it is read and written under
 * LOCK. The same store PageLayoutJob names PageCache.
 */
public final class PageCacheStore {
    public static final Object LOCK = new Object();
    public static final Map PAGES = new HashMap();

    private PageCacheStore() {
    }
}
