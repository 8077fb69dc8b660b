/*
 * Aliases PageCacheStore.PAGES as pages, the same map object rather than a copy, and offers
 * INSTANCE, the only instance, as an object to lock on.
 */
package unnamed;

import java.util.Map;

/**
 * The process-wide cache of laid-out chapter pages under the name PageLayoutJob uses: pages is
 * the same map as PageCacheStore.PAGES (keyed by ReaderPageCacheKey); INSTANCE is the monitor the
 * page layout job holds while it writes the pages and their count together.
 */
public final class PageCache {
    public static final PageCache INSTANCE = new PageCache();
    public static final Map pages = PageCacheStore.PAGES;

    private PageCache() {
    }
}
