/*
 * Forwards to ColumnLayoutPolicy.remember, so each policy is kept across recompositions for its
 * arrangement and alignment. The boolean chooses the policy: true from createPolicy, false from
 * layout.
 */
package unnamed;

/**
 * Remembered measure policies under these callers' names (ColumnLayoutPolicy.remember):
 * createPolicy a column's, layout a row's, each kept across recompositions for its arrangement
 * and alignment.
 */
public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    public static ColumnLayoutPolicy createPolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        // The changed flags are not passed on; remember receives only the composer, the flag, the
        // arrangement and the alignment.
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }

    public static ColumnLayoutPolicy layout(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, false, arrangement, alignment);
    }
}
