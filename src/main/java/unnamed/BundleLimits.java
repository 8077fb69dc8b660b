/*
 * MAX_CHUNK is 65,536 bytes, so 200,000 bytes need at least four bundles: three full ones hold
 * 196,608.
 */
package unnamed;

/**
 * Size limits for data sent across the binder in bundles: MAX_CHUNK is the most bytes one bundle of
 * a split byte array carries (ByteArrayBundle), the size BinderUtils fills one reply up to, so each
 * chunk travels in a transaction of its own well under the binder's 1 MB buffer.
 */
public final class BundleLimits {
    public static final int MAX_CHUNK = 64 * 1024;

    private BundleLimits() {
    }
}
