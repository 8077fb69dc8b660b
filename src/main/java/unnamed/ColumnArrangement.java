/*
 * Implementations write results into outPositions in place rather than returning them, and both
 * arrays are indexed by child.
 */
package unnamed;

/**
 * A vertical arrangement: arrange(total, density, sizes, out) writes each
 * child's top offset into out for children of the given sizes in total px.
 */
public interface ColumnArrangement {
    void arrange(int totalSize, MeasureScopeInfo density, int[] sizes, int[] outPositions);
}
