/*
 * Holds the computed arrays and an int variant. The arrays are kept by reference as given, so
 * later changes to them show here.
 */
package unnamed;

/** The columns of a lazy grid: each cell's size and its position along the row, in pixels. */
public final class SlotsResult {
    public final int[] sizes;
    public final int variant;
    public final int[] positions;

    public SlotsResult(int[] sizes, int variant, int[] positions) {
        this.sizes = sizes;
        this.variant = variant;
        this.positions = positions;
    }
}
