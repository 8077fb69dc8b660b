/*
 * Adds to AnimationSpec one query that takes a start value, a target and a start velocity, and
 * returns a float velocity.
 */
package unnamed;

/**
 * A float animation spec (androidx.compose.animation.core.AnimationSpec, which it extends) that
 * also gives the velocity it ends with; SpringSpec is one.
 */
public interface SpringAnimationSpec extends androidx.compose.animation.core.AnimationSpec<Float> {
    float getInitialVelocity(float initialValue, float targetValue, float initialVelocity);
}
