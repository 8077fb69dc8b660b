/*
 * Holds a single target object, set once at construction, for a destination that forwards input
 * unchanged.
 */
package unnamed;

/** A destination that passes what it receives on unchanged (its mapping is the identity). */
public final class PassthroughDestination {
    public final Object target;

    public PassthroughDestination(Object target) {
        this.target = target;
    }
}
