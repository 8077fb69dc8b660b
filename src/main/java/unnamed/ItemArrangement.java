/*
 * Lets callers pass density and total size in either order; implementers supply only the
 * density-first form.
 */
package unnamed;

/**
 * How a lazy list spaces its items along the main axis: arrange writes each item's position for
 * the total size and the item sizes; spacing is the gap in dp.
 */
public interface ItemArrangement {
    /**
     * Results go into outPositions rather than being returned.
     */
    void arrange(Density density, int totalSize, int[] sizes, int[] outPositions);

    /** The same, with the total size first (the order a column's measure policy calls it in). */
    default void arrange(int totalSize, Density density, int[] sizes, int[] outPositions) {
        arrange(density, totalSize, sizes, outPositions);
    }

    float spacing();
}
