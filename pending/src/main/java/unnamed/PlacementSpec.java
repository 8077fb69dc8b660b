package unnamed;

/** How a child is placed: its z-index among its siblings (a higher one is drawn on top). */
public final class PlacementSpec {
    public final float zIndex;

    public PlacementSpec(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public boolean equals(Object other) {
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
