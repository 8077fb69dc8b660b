/*
 * Holds a mutable event count and a parent link fixed at construction, so counters can form a
 * chain upward.
 */
package unnamed;

/**
 * A counter that may belong to a parent counter; count is the number of events counted.
 */
public abstract class BaseCounter {
    public final BaseCounter parent;
    public long count;

    public BaseCounter(BaseCounter parent) {
        this.parent = parent;
    }
}
