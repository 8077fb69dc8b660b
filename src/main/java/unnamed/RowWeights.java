/*
 * Forwards the weight unchanged to ComposeScope.weight, returning its Modifier2 with no extra
 * logic.
 */
package unnamed;

/** A row child's weight (ComposeScope.weight, a filled share of the space left over). */
public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier2 weight(float weight) {
        return ComposeScope.weight(weight);
    }
}
