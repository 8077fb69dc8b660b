package unnamed;

/** A row child's weight under the name the note card uses (rule 1: WeightModifier, which it extends: weight, fill). */
public final class AlphaSpec extends WeightModifier {
    public AlphaSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}
