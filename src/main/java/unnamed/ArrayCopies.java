/*
 * Wraps java.util.Arrays and System.arraycopy behind Kotlin-style signatures; each copy returns
 * the destination, so calls can be chained.
 */
package unnamed;

/**
 * Array helpers (Kotlin's ArraysKt): copyOfRange copies a range of bytes, copyInto copies
 * src[startIndex, endIndex) into dest at destinationOffset, copyIntoWithDefaults copies src[0, endIndex) into dest at
 * destinationOffset (mask bit 2 makes the offset 0).
 */
public final class ArrayCopies {
    private ArrayCopies() {
    }

    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return java.util.Arrays.copyOfRange(bytes, from, to);
    }

    public static Object[] copyInto(int destinationOffset, int startIndex, int endIndex, Object[] src, Object[] dest) {
        // Copies endIndex - startIndex elements; a negative length or an out-of-range index makes
        // System.arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(src, startIndex, dest, destinationOffset, endIndex - startIndex);
        return dest;
    }

    public static Object[] copyIntoWithDefaults(int destinationOffset, int endIndex, int mask, Object[] src, Object[] dest) {
        // Mask bit 2 overrides the passed offset: mask 2 with offset 5 still copies to index 0.
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        // Always copies from source index 0, endIndex elements in all.
        System.arraycopy(src, 0, dest, offset, endIndex);
        return dest;
    }
}
