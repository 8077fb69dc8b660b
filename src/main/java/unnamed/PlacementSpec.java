/*
 * Modifier element that lays out its content untouched and compares by its z-index value.
 */
package unnamed;

/**
 * The z-index modifier element: the child's z-index among its siblings (a higher one is drawn on
 * top); it measures and places its content unchanged and carries the index for the placement.
 */
public final class PlacementSpec implements Modifier.LayoutElement {
    public final float zIndex;

    public PlacementSpec(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public long layout(Density density, long constraints, Modifier.Inner inner) {
        // The content is measured with the incoming constraints and placed at (0, 0), so the
        // returned size is exactly the child's own.
        long size = inner.measure(constraints);
        inner.place(0, 0);
        return size;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals
        // consistent with Float.hashCode.
        return other instanceof PlacementSpec && Float.compare(((PlacementSpec) other).zIndex, zIndex) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(zIndex);
    }

    @Override
    public String toString() {
        return "ZIndexElement(zIndex=" + zIndex + ')';
    }
}
