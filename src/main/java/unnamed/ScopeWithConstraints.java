/*
 * Pairs a SubcomposeScope with packed constraints and reports the four bounds in dp. Each getter
 * unpacks one bound with Dimensions2 and converts it through the scope's density. Equality and
 * hashing use the scope's identity and the packed long.
 */
package unnamed;

/**
 * The content scope of a layout that composes its content for the constraints it is measured
 * with: the measuring scope (a density) and those constraints, with the bounds in dp (an
 * unbounded maximum is infinite).
 */
public final class ScopeWithConstraints {
    public final SubcomposeScope scope;
    public final long constraints;

    public ScopeWithConstraints(SubcomposeScope scope, long constraints) {
        this.scope = scope;
        this.constraints = constraints;
    }

    public final long getConstraints() {
        return constraints;
    }

    /**
     * Integer.MAX_VALUE is treated as unbounded and maps to positive infinity instead of a huge dp
     * value; other values go through scope.intToDp. For example, a max width of Integer.MAX_VALUE
     * gives Infinity.
     */
    private float toDp(int px) {
        return px == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : scope.intToDp(px);
    }

    public final float getMinWidth() {
        return toDp(Dimensions2.minWidth(constraints));
    }

    public final float getMaxWidth() {
        return toDp(Dimensions2.maxWidth(constraints));
    }

    public final float getMinHeight() {
        return toDp(Dimensions2.minHeight(constraints));
    }

    public final float getMaxHeight() {
        return toDp(Dimensions2.maxHeight(constraints));
    }

    @Override
    public boolean equals(Object other) {
        // The scope is compared by reference, so two instances with equal constraints but
        // different scopes differ; hashCode mixes the same two fields, keeping it consistent with
        // equals.
        return other instanceof ScopeWithConstraints && ((ScopeWithConstraints) other).scope == scope
                && ((ScopeWithConstraints) other).constraints == constraints;
    }

    @Override
    public int hashCode() {
        return scope.hashCode() * 31 + Long.hashCode(constraints);
    }
}
