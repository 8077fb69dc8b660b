/*
 * Base for animations that store a raw fraction, a repeat count, an optional interpolator and a
 * duration. getInterpolatedFraction runs the stored fraction through the interpolator when there
 * is one.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class InterpolatedAnimation {
    public float fraction;
    public final int repeatCount;
    public final Interpolator interpolator;
    public final long duration;

    public InterpolatedAnimation(int repeatCount, Interpolator interpolator, long duration) {
        this.repeatCount = repeatCount;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getBaseScale() {
        return 1.0F;
    }

    public long getDuration() {
        return this.duration;
    }

    /**
     * With a null interpolator the raw value is returned unchanged; for example, a fraction of
     * 0.25 comes back as 0.25.
     */
    public float getInterpolatedFraction() {
        float value = this.fraction;
        Interpolator interpolator = this.interpolator;
        if (interpolator != null) {
            value = interpolator.getInterpolation(value);
        }
        return value;
    }

    public int getRepeatCount() {
        return this.repeatCount;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
