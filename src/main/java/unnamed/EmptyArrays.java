/*
 * LONGS reuses Checks.EMPTY_LONGS, so all empty long storage shares one array.
 */
package unnamed;

/** Shared empty arrays, for collections that start with no storage. */
public final class EmptyArrays {
    public static final long[] LONGS = Checks.EMPTY_LONGS;

    private EmptyArrays() {
    }
}
