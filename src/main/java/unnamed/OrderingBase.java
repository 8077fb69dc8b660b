/*
 * onResultOf wraps this comparator and a key function in a new OnResultOfComparator and leaves
 * this ordering unchanged; subclasses supply compare.
 */
package unnamed;

import java.util.Comparator;

/**
 * A comparator with chaining helpers; flags are kept for subclasses (0 for the plain ones).
 * onResultOf orders by a key, reverse flips the order.
 */
public abstract class OrderingBase implements Comparator {
    public final int flags;

    public OrderingBase(int flags) {
        this.flags = flags;
    }

    public final OrderingBase onResultOf(KeyFunction keyFunction) {
        return new OnResultOfComparator(keyFunction, this);
    }
}
