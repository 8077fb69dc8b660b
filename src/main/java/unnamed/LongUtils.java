/*
 * A constant holder with a private constructor; sentinel is a compile-time zero.
 */
package unnamed;

/** Long packing helpers' shared marker: sentinel is the int read before packing a value. */
public final class LongUtils {
    public static final int sentinel = 0;

    private LongUtils() {
    }
}
