/*
 * Forwards every query unchanged to the wrapped decay model: the velocity threshold, the target
 * value, the value and velocity at a play time, and the duration.
 */
package unnamed;

/**
 * The default fling behaviour of scrollables (DefaultFlingBehavior): a fling's velocity decays
 * by the decay model (the platform scroller's friction at the composition's density).
 */
public final class FlingSpec implements DecaySpec {
    public final DecayModel decay;

    public FlingSpec(DecayModel decay) {
        this.decay = decay;
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by the model's identity, matching the identity hash, so specs over two
        // separate but equal models are not equal.
        return other instanceof FlingSpec && ((FlingSpec) other).decay == decay;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(decay);
    }

    public float getAbsVelocityThreshold() {
        return decay.getAbsVelocityThreshold();
    }

    public float getTargetValue(float initialValue, float initialVelocity) {
        return decay.getTargetValue(initialValue, initialVelocity);
    }

    /**
     * Play time and duration are in nanoseconds, and the decay starts at initialValue with
     * initialVelocity.
     */
    public float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        return decay.getValueFromNanos(playTimeNanos, initialValue, initialVelocity);
    }

    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        return decay.getVelocityFromNanos(playTimeNanos, initialValue, initialVelocity);
    }

    public long getDurationNanos(float initialValue, float initialVelocity) {
        return decay.getDurationNanos(initialValue, initialVelocity);
    }
}
