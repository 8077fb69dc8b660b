/*
 * Reads keys or values in place, with no copying: with offset 1, index 2 reads alternating[5]. The
 * bounds check uses size, not the array length, so slots past the first size pairs stay hidden,
 * and isPartialView reports true.
 */
package unnamed;

/**
 * The keys (offset 0) or the values (offset 1) of an alternating key and value array as a list
 * (Guava's RegularImmutableMap.KeysOrValuesAsList): element i is alternating[2i + offset], for the
 * first size pairs.
 */
public final class RegularEntrySet extends ImmutableList {
    private final Object[] alternating;
    private final int offset;
    private final int size;

    public RegularEntrySet(Object[] alternating, int offset, int size) {
        this.alternating = alternating;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return alternating[2 * index + offset];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
