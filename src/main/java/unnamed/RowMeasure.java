/*
 * Both static methods forward unchanged to RowLayout.measurePolicy.
 */
package unnamed;

/**
 * A row's measure policy, another name for RowMeasurePolicy (RowMeasurePolicy implements
 * it); create and rowMeasurePolicy are RowLayout.measurePolicy under these callers' names.
 */
public interface RowMeasure {
    /**
     * The Composer given here widens implicitly to the ComposerBase that RowLayout.measurePolicy
     * takes, so no cast is needed.
     */
    static RowMeasurePolicy create(ItemArrangement arrangement, CrossAlignment alignment, Composer composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    static RowMeasurePolicy rowMeasurePolicy(ItemArrangement arrangement, CrossAlignment alignment,
            Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
