/*
 * Links a typeface result and its loader both ways: it starts from the loader's current value and
 * registers itself so the loader can update it.
 */
package unnamed;

/** A typeface result that changes when its pending fonts finish loading (TypefaceResult.Async). */
public final class AsyncFont extends TypefaceResult {
    public final AsyncFontListLoader loader;

    public AsyncFont(AsyncFontListLoader loader) {
        super(loader.current, 0);
        this.loader = loader;
        loader.owner = this;
    }

    public boolean getCacheable() {
        return loader.cacheable;
    }
}
