/*
 * One zero-length array shared by callers instead of allocating new ones.
 */
package unnamed;

/** Shared empty int array. */
public final class IntArrays {
    public static final int[] EMPTY = new int[0];

    private IntArrays() {
    }
}
