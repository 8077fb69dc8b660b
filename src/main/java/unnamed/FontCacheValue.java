/*
 * Wraps a font load result so that a null result can be cached and told apart from a cache miss.
 */
package unnamed;

/** A cached font load: the loaded typeface, or null for a font that failed to load. */
public final class FontCacheValue {
    public final Object result;

    public FontCacheValue(Object result) {
        this.result = result;
    }
}
