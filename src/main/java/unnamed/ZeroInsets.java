/*
 * Uniform insets: each getter returns size whatever the density or layout direction, so the value
 * counts as already in pixels. Equality and hashing depend on size alone, so two instances of the
 * same size are interchangeable.
 */
package unnamed;

/**
 * Window insets of the same pixel size on every edge (ComparisonUtil.zeroInsets is the empty one,
 * 0 on all sides): what a node starts from before its ancestors consume any insets.
 */
public final class ZeroInsets implements InsetsValue {
    public final int size;

    public ZeroInsets(int size) {
        this.size = size;
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return size;
    }

    @Override
    public int getTop(Density density) {
        return size;
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return size;
    }

    @Override
    public int getBottom(Density density) {
        return size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZeroInsets && ((ZeroInsets) other).size == size;
    }

    @Override
    public int hashCode() {
        // Returning size keeps equal objects' hashes equal; ZeroInsets(8) hashes to 8.
        return size;
    }

    @Override
    public String toString() {
        // All four sides print the same value: size 2 gives Insets(left=2, top=2, right=2,
        // bottom=2).
        return "Insets(left=" + size + ", top=" + size + ", right=" + size + ", bottom=" + size + ')';
    }
}
