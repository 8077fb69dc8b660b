/*
 * Holds two integer keys fixed at construction and five SparseArrays, each created empty for every
 * instance. The format and index fields stay null until assigned.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseIndexHolder {
    public FormatInfo format;
    public IndexInfo index;
    public final int keyA;
    public final int keyB;
    public final SparseArray arrayC;
    public final SparseArray arrayD;
    public final SparseArray arrayE;
    public final SparseArray arrayF;
    public final SparseArray arrayG;

    public SparseIndexHolder(int a, int b) {
        this.keyA = a;
        this.keyB = b;
        this.arrayC = new SparseArray<>();
        this.arrayD = new SparseArray<>();
        this.arrayE = new SparseArray<>();
        this.arrayF = new SparseArray<>();
        this.arrayG = new SparseArray<>();
    }

}
