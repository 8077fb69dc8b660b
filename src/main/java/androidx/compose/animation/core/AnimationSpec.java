/*
 * Defines what animate asks of a spec: the total length once, then a value and a velocity for each
 * frame's play time, with the same initial value, target and velocity in every call.
 */
package androidx.compose.animation.core;

/**
 * How a float animates from an initial value and velocity to a target: its length, and its value
 * and velocity after a play time. The app animates floats only (AnimationSpec&lt;Float&gt;). The
 * program's SpringSpec (through SpringAnimationSpec) is one; tween makes a FloatTweenSpec.
 */
public interface AnimationSpec<T> {
    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

    float getValueFromNanos(float initialValue, float targetValue, float initialVelocity, long playTimeNanos);

    float getVelocityFromNanos(float initialValue, float targetValue, float initialVelocity, long playTimeNanos);
}
