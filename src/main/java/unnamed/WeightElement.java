/*
 * Carries a row or column weight and fill flag, which WeightModifier checks and stores.
 */
package unnamed;

/** A row/column weight modifier element (another name for WeightModifier; it adds nothing). */
public class WeightElement extends WeightModifier {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
