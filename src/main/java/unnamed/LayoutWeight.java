/*
 * Adds no state or behaviour and only forwards weight and fill to WeightModifier, so it fits
 * wherever a WeightModifier is taken.
 */
package unnamed;

/**
 * A row or column child's weight under the name the page navigator uses (weight, and whether the
 * child fills its share): another name for WeightModifier, which it extends.
 */
public class LayoutWeight extends WeightModifier {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
