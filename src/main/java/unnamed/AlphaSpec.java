/*
 * Adds no behaviour; the constructor passes weight and fill straight to WeightModifier.
 */
package unnamed;

/** A row child's weight under the name the note card uses (WeightModifier, which it extends: weight, fill). */
public final class AlphaSpec extends WeightModifier {
    public AlphaSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}
