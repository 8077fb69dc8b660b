/*
 * Models a damped spring for animations. The spring's SpringState holds the damping ratio and the
 * square root of stiffness, and is shared by all calls. getDurationNanos estimates, without
 * stepping the animation, when the motion settles: start distance and velocity are scaled by the
 * visibility threshold, and the time is found where the scaled displacement stays within 1, using
 * the closed form for each damping regime plus Newton refinement. Value and velocity at a time
 * come from SpringState.computeState, which packs both floats into one long. Durations are
 * resolved to whole milliseconds.
 */
package unnamed;

/**
 * SpringSpec 运动参数配置
 */
public final class SpringSpec implements SpringAnimationSpec {

    public final float visibilityThreshold;
    public final SpringState spring;

    /**
     * A negative damping ratio is rejected through Checks2. Stiffness is stored as its square
     * root, the natural frequency, so 1500 becomes about 38.73.
     */
    public SpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
        SpringState spring = new SpringState();
        spring.initialVelocity = 1.0f;
        spring.stiffness = Math.sqrt(50.0d);
        spring.dampingRatio = 1.0f;
        if (dampingRatio < 0.0f) {
            Checks2.throwIllegalArgument("Damping ratio must be non-negative");
        }
        spring.dampingRatio = dampingRatio;
        if (((float) (spring.stiffness * spring.stiffness)) <= 0.0f) {
            Checks2.throwIllegalArgument("Spring stiffness constant must be positive.");
        }
        spring.stiffness = Math.sqrt(stiffness);
        this.spring = spring;
    }

    /**
     * The default spring (damping ratio 1, medium stiffness 1500) for an offset, settling within
     * the packed (x, y) threshold: x is used, as both axes are judged alike.
     */
    public SpringSpec(Toggle visibilityThreshold) {
        this(1.0f, 1500.0f, Toggle.x(visibilityThreshold.packed));
    }

    /**
     * Uses a visibility threshold of 0.01.
     */
    public SpringSpec(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, 0.01f);
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringState spring = this.spring;
        double naturalFrequency = spring.stiffness;
        float stiffness = (float) (naturalFrequency * naturalFrequency);
        float dampingRatio = spring.dampingRatio;
        float threshold = this.visibilityThreshold;
        // For example, animating from 100 to 0 with threshold 0.01 gives a scaled displacement of
        // 10000, and settling means it falls to 1.
        float displacement = (initialValue - targetValue) / threshold;
        float velocity = initialVelocity / threshold;
        long millis;
        if (dampingRatio == 0.0f) {
            // An undamped spring never settles. This value is Long.MAX_VALUE divided by 1000000,
            // so the final conversion to nanoseconds stays within a long.
            millis = 9223372036854L;
        } else {
            double k = stiffness;
            double zeta = dampingRatio;
            double v0 = velocity;
            double p0 = displacement;
            // The damping coefficient is 2 times zeta times the square root of k. The roots of r²
            // + c·r + k = 0 are (-c ± √(c² - 4k)) / 2, and a negative discriminant gives a complex
            // pair with real part -c/2.
            double dampingCoefficient = Math.sqrt(k) * (zeta * 2.0);
            double discriminant = dampingCoefficient * dampingCoefficient - k * 4.0;
            double sqrtReal;
            if (discriminant < 0.0) {
                sqrtReal = 0.0;
            } else {
                sqrtReal = Math.sqrt(discriminant);
            }
            double sqrtImaginary = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negCoefficient = -dampingCoefficient;
            double r1 = (negCoefficient + sqrtReal) * 0.5;
            double r1Imaginary = sqrtImaginary * 0.5;
            double r2 = (negCoefficient - sqrtReal) * 0.5;
            // Already at rest at the target, so the duration is 0.
            if (p0 == 0.0 && v0 == 0.0) {
                millis = 0L;
            } else {
                // The displacement is made positive and the velocity flipped with it, so all later
                // formulas assume a positive start.
                if (p0 < 0.0) {
                    v0 = -v0;
                }
                double p0Abs = Math.abs(p0);
                double delta = 1.0;
                double criticalDelta = -1.0;
                double change = Double.MAX_VALUE;
                double t;
                if (zeta > 1.0) {
                    // overdamped
                    double rootDiff = r1 - r2;
                    double c2 = (r1 * p0Abs - v0) / rootDiff;
                    double c1 = p0Abs - c2;
                    // Each estimate is the time at which one exponential term alone, c·e^(r·t),
                    // drops to 1.
                    t = Math.log(Math.abs(1.0 / c1)) / r1;
                    double t2 = Math.log(Math.abs(1.0 / c2)) / r2;
                    // Masking the sign bit and comparing with the bit pattern of positive infinity
                    // tests that t is finite. The later of two finite estimates wins, and an
                    // infinite or NaN first estimate is replaced by the second.
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double c1r1 = c1 * r1;
                    // This is where the velocity c1·r1·e^(r1·t) + c2·r2·e^(r2·t) is zero, meaning
                    // the position reaches an extremum.
                    double tInflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0) {
                            double term1 = Math.exp(r1 * tInflection) * c1;
                            // If the overshoot at that extremum stays within the threshold, the
                            // search solves x(t) = 1 (delta -1). Otherwise it starts from the
                            // zero-acceleration time and solves x(t) = -1.
                            if (-(Math.exp(tInflection * r2) * c2 + term1) < 1.0) {
                                t = c2 > 0.0 && c1 < 0.0 ? 0.0 : t;
                                delta = -1.0;
                            } else {
                                t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                            }
                        } else {
                            t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                        }
                    } else {
                        // With no positive extremum the motion is monotonic, so the search solves
                        // x(t) = 1.
                        delta = -1.0;
                    }
                    double velocityTerm1 = Math.exp(r1 * t) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton is skipped when the velocity at the estimate is near zero, since that
                    // slope would make the step blow up.
                    if (!(Math.abs(Math.exp(r2 * t) * c2r2 + velocityTerm1) < 0.0001)) {
                        int iteration = 0;
                        // Newton's method on x(t) + delta stops once a step is below 0.001 or
                        // after 100 iterations.
                        while (change > 0.001 && iteration < 100) {
                            iteration++;
                            double exponent1 = r1 * t;
                            double position1 = Math.exp(exponent1) * c1;
                            double exponent2 = r2 * t;
                            double value = Math.exp(exponent2) * c2 + position1 + delta;
                            double slope1 = Math.exp(exponent1) * c1r1;
                            double next = t - value / (Math.exp(exponent2) * c2r2 + slope1);
                            change = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (zeta < 1.0) {
                    // underdamped
                    double c2 = (v0 - r1 * p0Abs) / r1Imaginary;
                    // Underdamped motion is bounded by the envelope √(c1² + c2²)·e^(r1·t), so the
                    // time where the envelope reaches 1 is used directly, with no iteration.
                    t = Math.log(1.0 / Math.sqrt(c2 * c2 + p0Abs * p0Abs)) / r1;
                } else {
                    // critically damped
                    double r1p0 = r1 * p0Abs;
                    double c2 = v0 - r1p0;
                    t = Math.log(Math.abs(1.0 / p0Abs)) / r1;
                    double guess;
                    // For x = (p0 + c2·t)·e^(r·t), six fixed-point steps estimate when the
                    // t·e^(r·t) term reaches 1.
                    double logC2 = guess = Math.log(Math.abs(1.0 / c2));
                    for (int i = 0; i < 6; i++) {
                        guess = logC2 - Math.log(Math.abs(guess / r1));
                    }
                    double t2 = guess / r1;
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    // Setting the derivative e^(r·t)·(c2 + r·(p0 + c2·t)) to zero gives this
                    // extremum time.
                    double tInflection = -(r1p0 + c2) / (r1 * c2);
                    double exponent = r1 * tInflection;
                    double term1 = Math.exp(exponent) * p0Abs;
                    double inflectionValue = Math.exp(exponent) * (c2 * tInflection) + term1;
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0 && -inflectionValue < 1.0) {
                            t = c2 < 0.0 && p0Abs > 0.0 ? 0.0 : t;
                        } else {
                            // This is the zero-acceleration time of the critically damped curve;
                            // criticalDelta 1 makes the search solve x(t) = -1.
                            t = -(2.0 / r1) - p0Abs / c2;
                            criticalDelta = 1.0;
                        }
                    }
                    // Newton's method with the derivative e^(r·t)·((r·t + 1)·c2 + r·p0), using the
                    // same stop rules as the overdamped case.
                    int iteration = 0;
                    while (change > 0.001 && iteration < 100) {
                        iteration++;
                        double exponent1 = r1 * t;
                        double next = t - (Math.exp(exponent1) * (c2 * t + p0Abs) + criticalDelta)
                                / (Math.exp(exponent1) * ((exponent1 + 1.0) * c2 + r1p0));
                        change = Math.abs(t - next);
                        t = next;
                    }
                }
                // Seconds are truncated to whole milliseconds before conversion to nanoseconds, so
                // the result is always a multiple of 1000000.
                millis = (long) (t * 1000.0);
            }
        }
        return millis * 1000000L;
    }

    @Override
    public final float getValueFromNanos(float f, float f2, float f3, long j) {
        // Nanoseconds are truncated to milliseconds. The second argument overwrites the shared
        // SpringState's initialVelocity before every call, and the value is taken from the low 32
        // bits of the packed result.
        long j2 = j / 1000000;
        SpringState spring = this.spring;
        spring.initialVelocity = f2;
        return Float.intBitsToFloat((int) (spring.computeState(f, f3, j2) & 0xFFFFFFFFL));
    }

    @Override
    public final float getVelocityFromNanos(float f, float f2, float f3, long j) {
        long j2 = j / 1000000;
        SpringState spring = this.spring;
        spring.initialVelocity = f2;
        // The velocity is taken from the high 32 bits of the same packed result.
        return Float.intBitsToFloat((int) (spring.computeState(f, f3, j2) >> 32));
    }

    @Override
    public final float getInitialVelocity(float f, float f2, float f3) {
        // Always 0, whatever the arguments.
        return 0.0f;
    }
}
