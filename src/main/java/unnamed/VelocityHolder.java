/*
 * Immutable holder of a velocity tracker typed as Object, so users must cast it.
 */
package unnamed;

/** Holds the velocity tracker whose samples a pointer's moves are added to. */
public final class VelocityHolder {
    public final Object tracker;

    public VelocityHolder(Object tracker) {
        this.tracker = tracker;
    }
}
