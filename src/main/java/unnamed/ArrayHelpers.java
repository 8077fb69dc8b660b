/*
 * Gathers small array utilities. Copying goes through the JDK or ArrayOps, and indexOf compares
 * with EqualityUtils rather than by identity.
 */
package unnamed;

import java.util.Arrays;

/**
 * Array helpers of the Kotlin standard library: copyOfRange, copyInto (as the callers pass it:
 * destination offset, start, end, source, destination), fill with null, and indexOf.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static byte[] copyRange(byte[] src, int from, int to) {
        // Checks the upper bound itself; otherwise Arrays.copyOfRange would pad with zeros past
        // the end instead of failing.
        if (to > src.length) throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + src.length + ").");
        return Arrays.copyOfRange(src, from, to);
    }

    public static int[] copyRange(int destOffset, int start, int end, int[] src, int[] dst) {
        // Same name as the byte overload but a different operation: it copies into dst and returns
        // dst.
        return ArrayOps.copyInto(destOffset, start, end, src, dst);
    }

    public static void clear(Object[] items) {
        Arrays.fill(items, null);
    }

    /** The first index of an element equal to item, or -1. */
    public static int indexOf(Object[] items, Object item) {
        for (int i = 0; i < items.length; i++) {
            // Linear scan that returns at the first match, so duplicates report the lowest index.
            if (EqualityUtils.areEqual(items[i], item)) return i;
        }
        return -1;
    }
}
