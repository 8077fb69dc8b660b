/*
 * An exponential decay motion model built from a threshold and a damping factor; values follow
 * v·exp(damping·t) or its integral. The default constructor gives threshold 0.1 and damping -4.2.
 */
package unnamed;

public final class SpringPhysics implements MotionModel {

    public final float threshold;
    public final float dampingFactor;

    public SpringPhysics() {
        this.threshold = Math.max(1.0E-7f, Math.abs(0.1f));
        this.dampingFactor = Math.max(1.0E-4f, 1.0f) * -4.2f;
    }

    @Override
    public float getThreshold() {
        return this.threshold;
    }

    @Override
    public long getDurationUs(float velocity) {
        // Computes ln(threshold/|velocity|)·1000/damping, truncates it to a long, then multiplies
        // by 1,000,000. With the defaults and velocity 10, the first part is about 1096.5, giving
        // 1,096,000,000.
        return (long) ((float) Math.log(this.threshold / Math.abs(velocity)) * 1000.0f / this.dampingFactor) * 1000000L;
    }

    @Override
    public float getVelocityAfter(float velocity, float timeUs) {
        float abs = Math.abs(timeUs);
        float f = this.threshold;
        if (abs <= f) {
            return velocity;
        }
        double log = Math.log(Math.abs(f / timeUs));
        float val = this.dampingFactor;
        return timeUs / val * (float) Math.exp(val * (log / val * 1000.0) / 1000.0) + (velocity - timeUs / val);
    }

    @Override
    public float valueAtTime(float velocity, long timeUs) {
        // timeUs / 1000000L is long division, so any timeUs below 1,000,000 gives exp(0) and
        // returns velocity unchanged.
        return velocity * (float) Math.exp(timeUs / 1000000L / 1000.0f * this.dampingFactor);
    }

    @Override
    public float valueAtTimeWithVelocity(float startValue, float velocity, long timeUs) {
        long j = 1000000L;
        float val = this.dampingFactor;
        // Computes startValue + velocity/damping·(exp(...) − 1). By the same long division, any
        // timeUs below 1,000,000 returns exactly startValue.
        return (velocity / val * (float) Math.exp((val * (timeUs / j)) / ((float) 1000)) + (startValue - velocity / val));
    }

    public SpringPhysics(float threshold, DataSource size) {
        this.threshold = threshold;
        float f = size.getDensity();
        float scaleFactor = RetentionConstants.decayRate;
        this.dampingFactor = f * 386.0878f * 160.0f * 0.84f;
    }

    public SpringPhysics(float value, float velocity, float threshold, float dampingFactor) {
        // Only threshold and dampingFactor are stored.
        this.threshold = threshold;
        this.dampingFactor = dampingFactor;
    }

    public SpringState createSpringState(float adjustedVelocity) {
        double log = computeDecayLog(adjustedVelocity);
        double d = RetentionConstants.decayRate;

        // Scale and duration share the log l from computeDecayLog: scale =
        // threshold·damping·exp(l·d/(d−1)), and the duration in milliseconds is exp(l/(d−1))·1000,
        // truncated.
        float velocityScale = (float) (Math.exp(d / (d - 1.0d) * log) * (this.threshold * this.dampingFactor));

        long durationMs = (long) (Math.exp(log / (d - 1.0d)) * 1000.0d);
        return new SpringState(adjustedVelocity, velocityScale, durationMs);
    }

    public double computeDecayLog(float velocity) {
        float[] val = LookupTables.values;
        float val2 = this.threshold * this.dampingFactor;
        float abs = Math.abs(velocity);
        double factor = 0.35f * abs;
        // Computes ln(0.35·|velocity| / (threshold·damping)); the ratio must be positive for a
        // finite result.
        return Math.log(factor / val2);
    }
}
