/*
 * Holds only static constants; the private constructor blocks instances.
 */
package unnamed;

/** Shared time and index constants: UNSET marks an unknown time, UNSET_INDEX an unknown index. */
public final class TimeConstants {
    /**
     * This is one above Long.MIN_VALUE, so UNSET stays distinct from Long.MIN_VALUE itself.
     */
    public static final long UNSET = Long.MIN_VALUE + 1;
    public static final int UNSET_INDEX = -1;
    /** Radix of the decimal digits in time strings. */
    public static final int BASE = 10;

    private TimeConstants() {
    }
}
