/*
 * Adds nothing to WeightModifier: the constructor passes weight and fill straight through, and the
 * class can be used wherever a Modifier2 is expected.
 */
package unnamed;

/**
 * The weight modifier (weight and fill) the book list gives an entry's title: one thing with
 * WeightModifier, as a Modifier2 (like LabelSpec).
 */
public final class TextStyleConfig extends WeightModifier implements Modifier2 {
    public TextStyleConfig(float weight, boolean fill) {
        super(weight, fill);
    }
}
