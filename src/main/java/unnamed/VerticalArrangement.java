/*
 * Writes each child's start offset along the vertical axis into outPositions, with children placed
 * next to each other and no gap. Kind 0 packs them at the bottom and any other kind at the top.
 * outPositions must have at least as many slots as sizes. The Density overload forwards to the
 * main method, passing the density only when it is a MeasureScopeInfo.
 */
package unnamed;

public final class VerticalArrangement implements ColumnArrangement, ItemArrangement, VerticalArrangementSpec {
    public final int kind;

    public VerticalArrangement(int kind) {
        this.kind = kind;
    }

    @Override
    public final void arrange(int totalSize, MeasureScopeInfo density, int[] sizes, int[] outPositions) {
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0:
                {
                    // Bottom: children are packed against the end of the available space.
                    int occupied = 0;
                    for (int childSize : sizes) {
                        occupied += childSize;
                    }
                    // For example, a total of 100 and sizes [20, 30] occupy 50, so the first child
                    // starts at 50 and the outputs are [50, 70]. Children larger than the total
                    // give a negative start.
                    int position = totalSize - occupied;
                    int length = sizes.length;
                    int outIndex = 0;
                    while (index < length) {
                        int childSize = sizes[index];
                        outPositions[outIndex] = position;
                        position += childSize;
                        index++;
                        outIndex++;
                    }
                    return;
                }
            default:
                {
                    int length = sizes.length;
                    int outIndex = 0;
                    // The top packing ignores totalSize; for example, sizes [20, 30] give [0, 20].
                    int position = 0;
                    while (index < length) {
                        int childSize = sizes[index];
                        outPositions[outIndex] = position;
                        position += childSize;
                        index++;
                        outIndex++;
                    }
                    return;
                }
        }
    }

    /** The same packing as a column's arrangement (the density is not used by either kind). */
    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        arrange(totalSize, density instanceof MeasureScopeInfo ? (MeasureScopeInfo) density : null, sizes, outPositions);
    }

    /** The space between children, in dp: none, for both the top and the bottom packing. */
    @Override
    public final float spacing() {
        return 0.0f;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
