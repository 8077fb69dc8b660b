/*
 * Both fields are final, so a keyframe's value and easing are set once, at construction.
 */
package unnamed;

/**
 * One keyframe of a keyframes animation: the value to be at its time, and the easing of the
 * segment that starts there (null: the curve's default easing).
 */
public final class Keyframe {
    public final FloatVector value;
    public final Easing easing;

    public Keyframe(FloatVector value, Easing easing) {
        this.value = value;
        this.easing = easing;
    }
}
