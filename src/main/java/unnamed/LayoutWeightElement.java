/*
 * Holds only a constructor passing weight and fill up; as a ModifierChain too, it also goes where
 * a chain is expected.
 */
package unnamed;

/**
 * A row/column weight modifier (weight, fill): WeightModifier holds the
 * behaviour; this class only extends it and is also a ModifierChain.
 */
public final class LayoutWeightElement extends WeightModifier implements ModifierChain {
    public LayoutWeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
