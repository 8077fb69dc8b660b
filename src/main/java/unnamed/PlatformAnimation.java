/*
 * Adapts a platform WindowInsetsAnimation to the InterpolatedAnimation type. The getters read the
 * platform object directly, and setFraction writes both the inherited field and the platform
 * object so the two agree.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

/**
 * An insets animation backed by the platform's WindowInsetsAnimation (API 30+): fraction,
 * interpolated fraction, duration and type mask are read from and written to the platform object.
 */
public class PlatformAnimation extends InterpolatedAnimation {
    public final WindowInsetsAnimation animation;

    public PlatformAnimation(WindowInsetsAnimation animation) {
        super(0, null, 0L);
        this.animation = animation;
    }

    @Override
    public long getDuration() {
        return animation.getDurationMillis();
    }

    public float getFraction() {
        return animation.getFraction();
    }

    @Override
    public float getInterpolatedFraction() {
        return animation.getInterpolatedFraction();
    }

    /** The insets types this animation moves (the platform's type mask). */
    @Override
    public int getRepeatCount() {
        // Callers that ask the base type for a repeat count receive the type mask here.
        return animation.getTypeMask();
    }

    public int getTypeMask() {
        return animation.getTypeMask();
    }

    @Override
    public void setFraction(float fraction) {
        // Keeps the inherited field in step with the value sent to the platform object.
        this.fraction = fraction;
        animation.setFraction(fraction);
    }
}
