/*
 * An immutable record of one measured grid item, filled once by the constructor and only read
 * afterwards.
 */
package unnamed;

/**
 * One measured, visible item of a lazy grid: index its index, size its size (width in the high 32 bits,
 * height in the low 32), row its row and column its column (-1 when it is in no line).
 */
public final class GridMeasuredItem {
    public final int index;
    public final long size;
    public final int row;
    public final int column;

    public GridMeasuredItem(int index, long size, int row, int column) {
        this.index = index;
        this.size = size;
        this.row = row;
        this.column = column;
    }
}
