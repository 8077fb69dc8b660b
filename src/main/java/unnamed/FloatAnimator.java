/*
 * Adds one call to ScrollScope: animateTo takes a scope, a starting velocity and a step block,
 * with the scope, block and result typed as Object.
 */
package unnamed;

/**
 * A scroll target that a drag or fling moves (ScrollScope; scrollBy moves by pixels and
 * returns how far it moved). animateTo runs the settle animation from the initial velocity,
 * handing each step to block, and returns the velocity left when it ends.
 */
public interface FloatAnimator extends androidx.compose.foundation.gestures.ScrollScope {
    Object animateTo(Object scope, float initialVelocity, Object block);
}
