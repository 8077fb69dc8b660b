/*
 * Single copy helper for int arrays that returns the destination, so callers can assign or chain
 * the result.
 */
package unnamed;

/**
 * Kotlin's copyInto for int arrays, as the callers pass it: (destination offset, start, end,
 * source, destination). Overlapping ranges in one array are copied correctly.
 */
public final class ArrayOps {
    private ArrayOps() {
    }

    public static int[] copyInto(int destOffset, int start, int end, int[] src, int[] dst) {
        // The length is end - start; an end below start throws IndexOutOfBoundsException.
        System.arraycopy(src, start, dst, destOffset, end - start);
        return dst;
    }
}
