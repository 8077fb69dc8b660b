/*
 * Five static aliases that all forward unchanged to RowLayout.measurePolicy. Every caller
 * therefore gets the same remembered RowMeasurePolicy, rebuilt only when the arrangement or
 * alignment changes.
 */
package unnamed;

/**
 * The remembered row measure policy under these callers' names (each forwards to
 * RowLayout.measurePolicy).
 */
public final class RowLayouts {
    private RowLayouts() {
    }

    /**
     * Each alias takes a ComposerBase and passes the changed mask through untouched; none adds a
     * check or a cast of its own.
     */
    public static RowMeasurePolicy measurePolicy(ItemArrangement arrangement, CrossAlignment alignment, ComposerBase composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Behaves exactly like the other four, so switching between these names changes nothing at
     * runtime.
     */
    public static RowMeasurePolicy rememberRowPolicy(ItemArrangement arrangement, CrossAlignment alignment, ComposerBase composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowMeasure(ItemArrangement arrangement, CrossAlignment alignment, ComposerBase composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowMeasurePolicy(ItemArrangement arrangement, CrossAlignment alignment, ComposerBase composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowPolicy(ItemArrangement arrangement, CrossAlignment alignment, ComposerBase composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
