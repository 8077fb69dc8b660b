/*
 * Gives static entry points into the suspending page cache. b passes a removed entry to the
 * subclass's onEntryRemoved, and d runs a PageLoaderFunction on a key and returns its result
 * unchanged.
 */
package io.legere.pdfiumandroid.suspend;

import unnamed.PageLoaderFunction;
import unnamed.SuspendCacheEntry;

/**
 * The suspending page cache: pages are loaded by key through a PageLoaderFunction, and an entry
 * that leaves the cache is handed back to the cache to release its page.
 */
public abstract class PdfPageSuspendCacheBase {
    protected abstract void onEntryRemoved(SuspendCacheEntry entry);

    public static void b(PdfPageSuspendCacheBase cache, SuspendCacheEntry entry) {
        cache.onEntryRemoved(entry);
    }

    public static Object d(PageLoaderFunction loader, Object key) {
        return loader.invoke(key);
    }
}
