/*
 * Adds nothing beyond WeightModifier's constructor. It only lets the weight value be used as a
 * Modifier2.
 */
package unnamed;

/**
 * The weight modifier a labelled value row is given (weight and fill): one thing with
 * WeightModifier, as a Modifier2.
 */
public final class LabelSpec extends WeightModifier implements Modifier2 {
    public LabelSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}
