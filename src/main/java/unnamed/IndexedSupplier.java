/*
 * Returns a boxed Float computed from the captured state for variant 1, and rejects any other
 * variant.
 */
package unnamed;

/**
 * Suppliers chosen by variant. 1: the progress of an import step (the import task list's progress
 * bar, SwitchLambda3): processed of total as a fraction in 0..1, 0 while total is not positive.
 */
public final class IndexedSupplier implements ValueSupplier {
    public final int variant;
    public final Object captured;

    public IndexedSupplier(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 1: {
                ImportStep step = (ImportStep) captured;
                // Example: 3 processed of 4 gives 0.75. A total of 0 or less avoids dividing by
                // zero and gives 0.
                float fraction = step.total > 0 ? (float) step.processed / step.total : 0.0f;
                // Clamping keeps the result in 0..1 even when processed is negative or exceeds
                // total; for example 5 of 4 gives 1.
                return Float.valueOf(Math.max(0.0f, Math.min(1.0f, fraction)));
            }
            default:
                // Unknown variants fail at call time instead of returning a value.
                throw new IllegalStateException("IndexedSupplier variant " + variant);
        }
    }
}
