/*
 * Pairs a backing array with the offset where this allocation's bytes begin; both fields are
 * final, but the array contents can still be written.
 */
package unnamed;

/**
 * A buffer handed out by {@link DefaultAllocator}: the bytes from {@code offset} in {@code data}
 * are the allocation's (the allocator gives each its own array, offset 0).
 */
public final class Allocation {
    public final int offset;
    public final byte[] data;

    public Allocation(int offset, byte[] data) {
        this.offset = offset;
        this.data = data;
    }
}
