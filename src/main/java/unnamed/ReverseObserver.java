/*
 * Receives the previous and the new target bounds of an animation.
 */
package unnamed;

/** A running bounds animation that its parent effect updates with new target bounds. */
public interface ReverseObserver {
    void update(Object previous, Object target);
}
