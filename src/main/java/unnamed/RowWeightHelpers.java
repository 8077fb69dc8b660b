/*
 * Forwards the weight unchanged to ComposeScope.weight and returns the resulting Modifier2; the
 * class adds no logic or state.
 */
package unnamed;

/**
 * A row child's weight: weight(weight) gives the child that share of the space
 * left over, filling it (ComposeScope.weight).
 */
public final class RowWeightHelpers {
    private RowWeightHelpers() {
    }

    public static Modifier2 weight(float weight) {
        return ComposeScope.weight(weight);
    }
}
