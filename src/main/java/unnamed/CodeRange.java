/*
 * A plain holder of three final ints; toString prints all of them, e.g. CodeRange(start=10,
 * end=12, base=100).
 */
package unnamed;

/**
 * One range of RangeAdjustingFormat: the values start..end (inclusive) map to base, base + 1, ...
 */
public final class CodeRange {
    public final int start;
    public final int end;
    public final int base;

    public CodeRange(int start, int end, int base) {
        this.start = start;
        this.end = end;
        this.base = base;
    }

    @Override
    public String toString() {
        return "CodeRange(start=" + start + ", end=" + end + ", base=" + base + ')';
    }
}
