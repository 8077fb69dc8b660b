/*
 * Produces a default value when invoked. Every variant, 12 included, reaches the shared branch and
 * returns the boxed Float 48.0, so no variant throws.
 */
package unnamed;

/**
 * A supplier of a composition local's default value, chosen by variant. Variant 12 is the size
 * local's (Filters.sizeFilter): the minimum touch-target size, 48dp, as a Float.
 */
public final class ValueFactory implements Action {
    public final int variant;

    public ValueFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 12:
            default:
                return 48.0f;
        }
    }
}
