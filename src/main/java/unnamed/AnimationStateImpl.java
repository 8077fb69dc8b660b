/*
 * Adds the repeat data to AnimationState; it is built empty and filled by its owner field by
 * field.
 */
package unnamed;

/**
 * The state of an endlessly repeated animation: the animation of one cycle, the easing each cycle
 * is played with, the cycle length (delay plus duration) and where in the first cycle it starts,
 * in nanoseconds.
 */
public final class AnimationStateImpl extends AnimationState {
    public AnimationInstance animation;
    public EasingCurve easing;
    /**
     * Covers one whole cycle, delay included.
     */
    public long durationNanos;
    public long startOffsetNanos;

    public AnimationStateImpl() {
        super();
    }
}
