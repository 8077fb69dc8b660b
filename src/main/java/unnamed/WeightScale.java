/*
 * Has the same weight and fill checks and behaviour as WeightModifier, reached through another
 * type name.
 */
package unnamed;

/** A row or column child's weight under the cards' name (a WeightModifier, which it extends). */
public final class WeightScale extends WeightModifier {
    public WeightScale(float weight, boolean fill) {
        super(weight, fill);
    }
}
