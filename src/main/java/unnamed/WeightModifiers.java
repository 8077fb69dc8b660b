/*
 * Forwards a single weight to RowWeights.weight and returns its modifier unchanged.
 */
package unnamed;

/** RowScope.weight under the shelf menu's name (the same as RowWeights.weight). */
public final class WeightModifiers {
    private WeightModifiers() {
    }

    public static Modifier2 weight(float weight) {
        return RowWeights.weight(weight);
    }
}
