package unnamed;

/**
 * A row/column weight modifier (weight, fill) under its short name: WeightModifier holds the
 * behaviour; this class only extends it and is also an fu2.
 */
public final class a72 extends WeightModifier implements fu2 {
    public a72(float weight, boolean fill) {
        super(weight, fill);
    }
}
