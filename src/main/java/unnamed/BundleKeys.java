/*
 * Integer.toString(0, 36) is "0"; under the same scheme field 10 would be "a" and field 36 "10".
 */
package unnamed;

/**
 * Keys of values the media code puts in bundles. Like the library's other bundle keys they are
 * short field numbers written in radix 36: BUNDLE_KEY (field 0) holds the BinderUtils binder of a
 * split byte array (ByteArrayBundle).
 */
public final class BundleKeys {
    public static final String BUNDLE_KEY = Integer.toString(0, Character.MAX_RADIX);

    private BundleKeys() {
    }
}
