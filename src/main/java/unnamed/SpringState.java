/*
 * Holds spring parameters, and computeState evaluates the closed-form solution of a damped spring
 * at one instant. It chooses the overdamped, critically damped or underdamped formula by
 * dampingRatio. computeState reads only stiffness, dampingRatio and initialVelocity; distance and
 * durationMs are only stored.
 */
package unnamed;

/**
 * A damped spring's motion (the spring simulation of SpringSpec): stiffness holds the natural
 * frequency (the square root of the stiffness), dampingRatio and the velocity the motion starts
 * with. computeState gives the value and velocity after a time from a start value towards a
 * target, packed as two floats (velocity in the high 32 bits, value in the low). Built by
 * SpringPhysics it is a fling's outcome instead: its start velocity, the distance it travels and
 * how long it takes (ms).
 */
public final class SpringState {
    public double stiffness = 1.0;
    public float dampingRatio = 1.0f;
    public float initialVelocity;
    public float distance;
    public long durationMs;

    public SpringState() {
    }

    public SpringState(float initialVelocity, float distance, long durationMs) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.durationMs = durationMs;
    }

    public long computeState(float startValue, float targetValue, long timeMs) {
        // stiffness is used directly as the angular frequency ω with no square root, so it must
        // already hold ω.
        double naturalFreq = this.stiffness;
        double zeta = this.dampingRatio;
        // The motion is worked out as displacement from the target, and targetValue is added back
        // at the end.
        double x0 = startValue - targetValue;
        double v0 = this.initialVelocity;
        // Milliseconds become seconds, since the frequencies are per second.
        double t = timeMs / 1000.0;
        // r = −ζω is the decay rate shared by all three cases.
        double r = -zeta * naturalFreq;
        double displacement;
        double velocity;
        // Above 1, the two real roots r ± ω√(ζ²−1) give a sum of two decaying exponentials with no
        // swing. coeffA and coeffB are fitted so that displacement is x0 and velocity is v0 at
        // time 0.
        if (zeta > 1.0) {
            double s = naturalFreq * Math.sqrt(zeta * zeta - 1.0);
            double gammaPlus = r + s;
            double gammaMinus = r - s;
            double coeffB = (gammaMinus * x0 - v0) / (gammaMinus - gammaPlus);
            double coeffA = x0 - coeffB;
            double eMinus = Math.exp(gammaMinus * t);
            double ePlus = Math.exp(gammaPlus * t);
            displacement = coeffA * eMinus + coeffB * ePlus;
            velocity = coeffA * gammaMinus * eMinus + coeffB * gammaPlus * ePlus;
        } else if (zeta == 1.0) {
            double coeffA = x0;
            double coeffB = v0 + naturalFreq * x0;
            double e = Math.exp(-naturalFreq * t);
            displacement = (coeffA + coeffB * t) * e;
            velocity = (coeffA + coeffB * t) * e * -naturalFreq + coeffB * e;
        } else {
            // Below 1, the motion oscillates at ω√(1−ζ²) inside the shrinking envelope e^(rt).
            double dampedFreq = naturalFreq * Math.sqrt(1.0 - zeta * zeta);
            double cosCoeff = x0;
            double sinCoeff = (1.0 / dampedFreq) * (-r * x0 + v0);
            double dt = dampedFreq * t;
            double e = Math.exp(r * t);
            displacement = e * (cosCoeff * Math.cos(dt) + sinCoeff * Math.sin(dt));
            velocity = displacement * r + e * (-dampedFreq * cosCoeff * Math.sin(dt) + dampedFreq * sinCoeff * Math.cos(dt));
        }
        float value = (float) (displacement + targetValue);
        // The velocity bits fill the high 32 bits. The value bits are masked to 32 unsigned bits
        // so a negative value's sign extension cannot overwrite the velocity.
        return ((long) Float.floatToRawIntBits((float) velocity) << 32)
                | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
