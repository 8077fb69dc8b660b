package unnamed;

/**
 * A vertical arrangement: f(total, density, sizes, out) writes each
 * child's top offset into out for children of the given sizes in total px.
 */
public interface ColumnArrangement {
    void f(int totalSize, MeasureScopeInfo density, int[] sizes, int[] outPositions);
}
