/*
 * Each method takes the fling's start value and velocity instead of holding them, so one spec can
 * serve many flings. Play times and durations are in nanoseconds from the fling start.
 */
package unnamed;

/**
 * How a fling's velocity decays to rest, for one float value: where it stops, where it is and how
 * fast it moves a given time after the start, and how long it takes. DecayModel computes these;
 * FlingSpec (the scrollables' default fling) is meant to implement it through its decay.
 */
public interface DecaySpec {
    float getAbsVelocityThreshold();

    float getTargetValue(float initialValue, float initialVelocity);

    float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity);

    long getDurationNanos(float initialValue, float initialVelocity);
}
