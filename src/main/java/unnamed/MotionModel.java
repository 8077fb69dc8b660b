/*
 * Contract for a decay motion, with times in microseconds. getVelocityAfter takes a float time,
 * while the value and duration methods use long. valueAtTime starts from zero, and
 * valueAtTimeWithVelocity starts from a given value.
 */
package unnamed;

/**
 * A decay motion (SpringPhysics is one): the speed below which it stops, how long a start velocity
 * takes to decay, the velocity and the value at a time (in microseconds).
 */
public interface MotionModel {
    float getThreshold();

    long getDurationUs(float velocity);

    float getVelocityAfter(float velocity, float timeUs);

    float valueAtTime(float velocity, long timeUs);

    float valueAtTimeWithVelocity(float startValue, float velocity, long timeUs);
}
