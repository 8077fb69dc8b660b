/*
 * Immutable holder that pairs two values so a posted task can carry both as one object.
 */
package unnamed;

/** The two values a posted text task hands to its target. */
public final class ValueParams {
    public final Object first;
    public final Object second;

    public ValueParams(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
