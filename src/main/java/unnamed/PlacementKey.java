/*
 * Three-value enum with a merge rule that prefers the left side.
 */
package unnamed;

/**
 * Where an unset index of a PeriodRangeState is placed, from the two sides of a boundary (merged
 * by merge): BEFORE the current index, AT it, or left UNSET.
 */
public enum PlacementKey {
    BEFORE,
    AT,
    UNSET;

    /** The placement of a boundary: the left side's, unless it is UNSET, then the right side's. */
    public static PlacementKey merge(PlacementKey left, PlacementKey right) {
        // Null counts as UNSET on both sides: merge(UNSET, AT) is AT, merge(BEFORE, AT) is BEFORE,
        // and merge(null, null) is UNSET.
        return left != null && left != UNSET ? left : (right != null ? right : UNSET);
    }
}
