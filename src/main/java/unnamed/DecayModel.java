/*
 * Fling decay modelled on the platform scroller. The spline table, sampled once at class load,
 * gives the distance fraction covered at each time fraction. A fling's total distance and duration
 * come from its velocity, the scroll friction and a density-scaled physical coefficient. The
 * DecaySpec methods combine these: getTargetValue and getDurationNanos use the totals, while
 * getValueFromNanos and getVelocityFromNanos scale the spline's position and slope at the elapsed
 * time fraction.
 */
package unnamed;

import android.view.ViewConfiguration;

/**
 * The platform scroller's fling decay at a screen density: a fling of velocity v (px/s) travels
 * along the scroller's spline curve, slowing under the scroll friction, and stops after the
 * distance and duration the platform would give it.
 */
public final class DecayModel implements DecaySpec {
    private static final float INFLEXION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;
    private static final float P1 = START_TENSION * INFLEXION;
    private static final float P2 = 1.0f - END_TENSION * (1.0f - INFLEXION);
    private static final int SAMPLES = 100;
    private static final float[] SPLINE_POSITION = new float[SAMPLES + 1];
    /**
     * About 2.358. It sets how fast duration and distance grow with velocity: the duration uses
     * exponent 1/(rate-1), about 0.736, and the distance uses rate/(rate-1), about 1.736.
     */
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);

    static {
        // xMin is kept across samples. Alpha only grows, so each bisection can start from the
        // previous lower bound, while xMax resets to 1.
        float xMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1e-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            // The same x that puts the time curve at alpha gives the distance curve's value there,
            // using START_TENSION in place of P1 and P2.
            SPLINE_POSITION[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;
        }
        // The last of the 101 entries is pinned to 1 so a finished fling lands on the full
        // distance exactly.
        SPLINE_POSITION[SAMPLES] = 1.0f;
    }

    private final float friction = ViewConfiguration.getScrollFriction();
    private final float physicalCoefficient;

    /** density: a Density, or the density factor itself as a number. */
    public DecayModel(Object density) {
        // Example: density 1 gives a coefficient of 9.80665·39.37·160·0.84, about 51890.
        float factor = density instanceof Density ? ((Density) density).getDensity() : ((Number) density).floatValue();
        // Gravity (m/s^2) in inches, at 160 dpi per density unit, with the platform's 0.84 tuning.
        this.physicalCoefficient = 9.80665f * 39.37f * factor * 160.0f * 0.84f;
    }

    private double splineDeceleration(float velocity) {
        // A logarithm, so both the duration and the distance grow as powers of the speed. It is 0
        // when 0.35·|v| equals friction·coefficient.
        return Math.log(INFLEXION * Math.abs(velocity) / (friction * physicalCoefficient));
    }

    /** Fling duration in milliseconds. */
    private long durationMillis(float velocity) {
        // Zero velocity returns 0 ms before the logarithm of 0 is taken. Callers then treat the
        // fling as finished.
        if (velocity == 0f) {
            return 0L;
        }
        // Example: where splineDeceleration is 0 the fling lasts 1000 ms. A very slow fling gives
        // a large negative log and truncates to 0 ms.
        return (long) (1000.0 * Math.exp(splineDeceleration(velocity) / (DECELERATION_RATE - 1.0)));
    }

    private double distance(float velocity) {
        if (velocity == 0f) {
            return 0.0;
        }
        double l = splineDeceleration(velocity);
        // Example: where splineDeceleration is 0 the distance is friction·physicalCoefficient
        // pixels, and it grows as e^(1.736·l).
        return friction * physicalCoefficient * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l);
    }

    /** The spline's distance fraction and its slope at time fraction t (0..1). */
    private static float[] spline(float t) {
        float clamped = Math.max(0f, Math.min(1f, t));
        // Example: t = 0.257 gives index 25. The result interpolates between entries 25 and 26
        // with slope 100·(entry26 − entry25).
        int index = (int) (SAMPLES * clamped);
        float distanceCoef = 1.0f;
        float velocityCoef = 0.0f;
        // At t ≥ 1 the index is 100, so distance stays 1 and slope 0: the value rests on the
        // target with zero velocity.
        if (index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            float tSup = (float) (index + 1) / SAMPLES;
            float dInf = SPLINE_POSITION[index];
            float dSup = SPLINE_POSITION[index + 1];
            velocityCoef = (dSup - dInf) / (tSup - tInf);
            distanceCoef = dInf + (clamped - tInf) * velocityCoef;
        }
        return new float[]{distanceCoef, velocityCoef};
    }

    @Override
    public float getAbsVelocityThreshold() {
        // Returning 0 means any nonzero velocity counts as a fling.
        return 0f;
    }

    @Override
    public float getTargetValue(float initialValue, float initialVelocity) {
        // The signed total distance is added to the start, so a negative velocity moves the value
        // down.
        return initialValue + (float) (Math.signum(initialVelocity) * distance(initialVelocity));
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        long duration = durationMillis(initialVelocity);
        if (duration == 0L) {
            return initialValue;
        }
        // Nanoseconds become milliseconds to match the duration. Times past the end give t > 1,
        // which spline clamps.
        float t = (playTimeNanos / 1_000_000f) / duration;
        return initialValue + (float) (Math.signum(initialVelocity) * distance(initialVelocity)) * spline(t)[0];
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        long duration = durationMillis(initialVelocity);
        if (duration == 0L) {
            return 0f;
        }
        float t = (playTimeNanos / 1_000_000f) / duration;
        // The spline's slope is distance per unit of time fraction; per second it is over the duration.
        return (float) (Math.signum(initialVelocity) * distance(initialVelocity)) * spline(t)[1] / duration * 1000f;
    }

    @Override
    public long getDurationNanos(float initialValue, float initialVelocity) {
        return durationMillis(initialVelocity) * 1_000_000L;
    }
}
