package unnamed;

/**
 * One measured, visible item of a lazy grid: a its index, q its size (width in the high 32 bits,
 * height in the low 32), s its row and t its column (-1 when it is in no line).
 */
public final class GridMeasuredItem {
    public final int a;
    public final long q;
    public final int s;
    public final int t;

    public GridMeasuredItem(int index, long size, int row, int column) {
        this.a = index;
        this.q = size;
        this.s = row;
        this.t = column;
    }
}
