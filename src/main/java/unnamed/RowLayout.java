/*
 * Remembers one RowMeasurePolicy per composer slot. It rebuilds the policy only when the
 * arrangement or the alignment differs from the last composition, or when the slot is still empty.
 */
package unnamed;

/**
 * A row's measure policy, another name for RowMeasurePolicy (RowMeasurePolicy implements
 * it). measurePolicy remembers the policy for an arrangement and a vertical alignment, making a
 * new one only when either changes; changed is the caller's change mask (unused here: the
 * composer compares the values itself).
 */
public interface RowLayout {
    static RowMeasurePolicy measurePolicy(ItemArrangement arrangement, CrossAlignment alignment,
            ComposerBase composer, int changed) {
        // The | operator, unlike ||, runs both changed checks on every call, so the alignment is
        // checked even when the arrangement has already changed.
        boolean inputsChanged = composer.changed(arrangement) | composer.changed(alignment);
        Object policy = composer.rememberedValue();
        // EMPTY means nothing has been stored in this slot yet. Either that or a changed input
        // builds a new policy and stores it; otherwise the stored one is cast back and reused.
        if (inputsChanged || policy == ComposerConstants.EMPTY) {
            policy = new RowMeasurePolicy(arrangement, alignment);
            composer.updateRememberedValue(policy);
        }
        return (RowMeasurePolicy) policy;
    }

    /**
     * Same result as measurePolicy, with every argument passed through unchanged.
     */
    static RowMeasurePolicy rowMeasurePolicy(ItemArrangement arrangement, CrossAlignment alignment,
            ComposerBase composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
