/*
 * Value type whose equality and hash cover both fields, so two equal descriptions can replace one
 * another.
 */
package unnamed;

/**
 * A ripple indication's description (ripple(bounded, radius, color)): uniform is its
 * default-argument form, where bit 1 of defaults leaves bounded at true and bit 2 the radius
 * unspecified (NaN, the size of the bounds). The runtime's clickable takes it as the indication.
 */
public final class EdgeInsets {
    public final boolean bounded;
    public final float radius;

    public EdgeInsets(boolean bounded, float radius) {
        this.bounded = bounded;
        this.radius = radius;
    }

    public static EdgeInsets uniform(float radius, int defaults, boolean bounded) {
        // Example: uniform(8, 3, false) gives bounded true and a NaN radius, while uniform(8, 0,
        // false) keeps false and 8.
        return new EdgeInsets((defaults & 1) != 0 || bounded, (defaults & 2) != 0 ? Float.NaN : radius);
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes two NaN radii equal, so descriptions with the default radius compare
        // equal; hashCode uses Float.hashCode so the two methods agree.
        return other instanceof EdgeInsets && ((EdgeInsets) other).bounded == bounded
                && Float.compare(((EdgeInsets) other).radius, radius) == 0;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(bounded) * 31 + Float.hashCode(radius);
    }
}
