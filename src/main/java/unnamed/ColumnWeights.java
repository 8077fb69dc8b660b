/*
 * Chains weight 1 onto a modifier after casting it to Modifier2.
 */
package unnamed;

/** The column scope's weight(1f): the child takes a share of the height the others leave. */
public final class ColumnWeights {
    private ColumnWeights() {
    }

    public static Modifier2 weighted(Modifier modifier) {
        // Throws ClassCastException when the modifier is not a Modifier2.
        return ((Modifier2) modifier).then(ComposeScope.weight(1.0F));
    }
}
