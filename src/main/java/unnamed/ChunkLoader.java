/*
 * Stores only the waiting-load limit given at construction, and that limit never changes.
 */
package unnamed;

/**
 * The loader of a PeriodRangeState's chunks, made with the number of loads it may keep waiting
 * (the range makes it with 6); its users only create it.
 */
public final class ChunkLoader {
    public final int capacity;

    public ChunkLoader(int capacity) {
        this.capacity = capacity;
    }
}
