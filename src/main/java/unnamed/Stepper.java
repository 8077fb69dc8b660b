/*
 * Moves something forward or back by a number of steps, optionally animated.
 */
package unnamed;

/** Advances something by a number of steps; animate says whether the move is animated. */
public interface Stepper {
    void step(int steps, boolean animate);
}
