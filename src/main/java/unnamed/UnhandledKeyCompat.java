/*
 * Holds one compile-time constant; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

/** State of the unhandled-key compatibility path: STATE 0 means the pre-API-28 dispatch is in use. */
public final class UnhandledKeyCompat {
    public static final int STATE = 0;

    private UnhandledKeyCompat() {
    }
}
