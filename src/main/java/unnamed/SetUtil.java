/*
 * Static forwarder; the result is exactly what SetOps.setOf returns, a new ordered set.
 */
package unnamed;

/** Kotlin's setOf over an array, in order; another name for SetOps.setOf. */
public final class SetUtil {
    private SetUtil() {}

    public static java.util.Set setOf(Object[] items) {
        return SetOps.setOf(items);
    }
}
