/*
 * Holds only a constant and a private constructor, so no instance can be made.
 */
package unnamed;

/**
 * Flags of the raw duration form: mode is the unit bit of a raw value in nanoseconds (0; the
 * millisecond form has 1). Duration2.negate reads it, which loads this class.
 */
public final class DurationFlags {
    public static final int mode = 0;

    private DurationFlags() {
    }
}
