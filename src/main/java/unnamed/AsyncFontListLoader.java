/*
 * Tries each font in fontList in order, taking a cached result or loading through source and
 * caching the outcome, until one yields a typeface. The first typeface found is resolved with the
 * request's weight and style and stored in current and, once an AsyncFont owner is linked, in its
 * value. Whatever happens, onAsyncCompletion receives the final current and cacheable in a
 * LoadedFont.
 */
package unnamed;

import java.util.List;

/**
 * Loads the async fonts a resolve left pending (Compose's AsyncFontListLoader), in order; the
 * first that loads becomes the typeface (with synthesis applied), reported to onAsyncCompletion.
 * Until then current holds the initial (fallback) typeface.
 */
public final class AsyncFontListLoader {
    public final List fontList;
    public Object current;
    public final ContentKey request;
    public final FontCacheEntry cache;
    public final ValueCallback3 onAsyncCompletion;
    public final FontSource source;
    public AsyncFont owner;
    public boolean cacheable = true;

    public AsyncFontListLoader(List fontList, Object initial, ContentKey request, FontCacheEntry cache, ValueCallback3 onAsyncCompletion, FontSource source) {
        this.fontList = fontList;
        this.current = initial;
        this.request = request;
        this.cache = cache;
        this.onAsyncCompletion = onAsyncCompletion;
        this.source = source;
    }

    /** Loads each pending font until one succeeds; failed loads are cached as null. */
    public Object load() {
        try {
            for (Object o : fontList) {
                FontEntry font = (FontEntry) o;
                // A cache entry whose result is null gives a null typeface, so that font is passed
                // over without another load.
                FontCacheValue cached = cache.get(font);
                Object typeface;
                if (cached != null) {
                    typeface = cached.result;
                } else {
                    try {
                        typeface = source.load(font);
                    } catch (Exception e) {
                        typeface = null;
                    }
                    FontCacheEntry.store(cache, font, source, typeface);
                }
                if (typeface != null) {
                    setCurrent(FontResolver.resolve(0xFFFF, typeface, font, request.fontWeight, request.fontStyle));
                    return Unit.INSTANCE;
                }
            }
            return Unit.INSTANCE;
        } finally {
            // In finally, the callback runs after a success, after an empty or all-failed list
            // (reporting the initial typeface), and when the cache or resolve throws.
            onAsyncCompletion.invoke(new LoadedFont(current, cacheable));
        }
    }

    private void setCurrent(Object value) {
        current = value;
        // owner stays null until an AsyncFont is built on this loader; only current changes before
        // then.
        if (owner != null) owner.value = value;
    }
}
