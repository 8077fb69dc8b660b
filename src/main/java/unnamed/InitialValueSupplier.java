/*
 * Supplies a fresh IdentityHashMap on every get, so each cache starts empty and no two caches
 * share a map; any variant other than 4 falls through to the same branch.
 */
package unnamed;

import java.util.IdentityHashMap;

/**
 * The initial value of a selector cache: variant 4 gives an empty IdentityHashMap (elements are
 * keyed by identity, as the evaluator's pair cache needs).
 */
public final class InitialValueSupplier implements java.util.function.Supplier<Object> {
    public final int variant;

    public InitialValueSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public Object get() {
        switch (variant) {
            case 4:
            default:
                return new IdentityHashMap<>();
        }
    }
}
