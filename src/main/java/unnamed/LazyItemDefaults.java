/*
 * A singleton whose key and contentType are always null; the private constructor leaves INSTANCE
 * the only object.
 */
package unnamed;

/** The lazy rows' defaults (LazyItemDefaults.INSTANCE): no key and no content type unless a provider gives them. */
public final class LazyItemDefaults {
    public static final LazyItemDefaults INSTANCE = new LazyItemDefaults();

    public final Object key = null;
    public final Object contentType = null;

    private LazyItemDefaults() {
    }
}
