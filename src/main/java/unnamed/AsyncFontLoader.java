/*
 * Bundles the font cache and the coroutine scope for async font loads; it only holds them and has
 * no logic of its own.
 */
package unnamed;

/** Where async fonts load: the shared font cache and the coroutine scope of the loads. */
public final class AsyncFontLoader {
    public final FontCacheEntry cache;
    public final CoroutineScope2 scope;

    public AsyncFontLoader(FontCacheEntry cache, CoroutineScope2 scope) {
        this.cache = cache;
        this.scope = scope;
    }
}
