/*
 * Computes each edge of the union on every call from the two stored arguments and caches no sizes.
 * Only arguments that are InsetsSpec contribute: spec returns null for anything else, and that
 * side then counts as 0. equals and hashCode compare the arguments in order, so swapping them
 * gives an unequal object even though every edge would match.
 */
package unnamed;

/**
 * The union of two window insets (Compose's UnionInsets), as an insets modifier passes consumed
 * insets on: each edge is the larger of the two. An argument that is a plain shape and not insets
 * covers nothing (Shape's rule), so it counts as 0.
 */
public final class contentShape implements Shape, InsetsValue {
    public final Object first;
    public final Object second;

    public contentShape(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    private static InsetsSpec spec(Object insets) {
        return insets instanceof InsetsSpec ? (InsetsSpec) insets : null;
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        InsetsSpec a = spec(first);
        InsetsSpec b = spec(second);
        // Example: left values of 8 and 12 give 12. If second is a plain shape, 8 and 0 give 8; if
        // neither argument is insets, the result is 0.
        return Math.max(a == null ? 0 : a.getLeft(density, layoutDirection), b == null ? 0 : b.getLeft(density, layoutDirection));
    }

    @Override
    public int getTop(Density density) {
        InsetsSpec a = spec(first);
        InsetsSpec b = spec(second);
        // Top and bottom take only density, because they do not depend on layout direction.
        return Math.max(a == null ? 0 : a.getTop(density), b == null ? 0 : b.getTop(density));
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        InsetsSpec a = spec(first);
        InsetsSpec b = spec(second);
        return Math.max(a == null ? 0 : a.getRight(density, layoutDirection), b == null ? 0 : b.getRight(density, layoutDirection));
    }

    @Override
    public int getBottom(Density density) {
        InsetsSpec a = spec(first);
        InsetsSpec b = spec(second);
        return Math.max(a == null ? 0 : a.getBottom(density), b == null ? 0 : b.getBottom(density));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof contentShape)) {
            return false;
        }
        contentShape o = (contentShape) other;
        return java.util.Objects.equals(o.first, first) && java.util.Objects.equals(o.second, second);
    }

    @Override
    public int hashCode() {
        // Matches equals, since both use the same two fields in the same order; a null field
        // hashes to 0.
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + " union " + second + ")";
    }
}
