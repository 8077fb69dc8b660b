/*
 * Each thread's first get calls the supplier through initialValue. Later gets on that thread
 * return the stored value until it is removed.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * A per-thread value made on first use by its initial-value supplier (a ThreadLocal with an
 * initial value): the :has evaluator keeps its pair-result cache in one, so queries on other
 * threads do not share it. variant 3 is the only form built.
 */
public final class CachedValue extends ThreadLocal<Object> {
    public final Supplier initial;
    public final int variant;

    public CachedValue(Supplier initial, int variant) {
        this.initial = initial;
        this.variant = variant;
    }

    @Override
    protected Object initialValue() {
        return initial.get();
    }
}
