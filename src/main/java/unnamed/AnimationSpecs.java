/*
 * Each builder resolves its defaults mask first, then builds the spec from the final values.
 */
package unnamed;

import androidx.compose.animation.core.FloatTweenSpec;

/**
 * Animation spec builders as the compiled callers reach them, in Kotlin's default-argument form.
 */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /**
     * tween(durationMillis, delayMillis, easing) with its defaults mask: this form passes no delay,
     * so the delay is its default, 0 (mask bit 2); a null easing is the standard one (bit 4).
     */
    public static FloatTweenSpec timed(int durationMillis, int mask, BezierEasing easing) {
        // Example: timed(300, 4, custom) gives a 300 ms tween with the standard easing, because
        // bit 4 wins over the argument.
        BezierEasing curve = (mask & 4) != 0 || easing == null ? Animations.standardEasing : easing;
        // The delay is always 0 here.
        return new FloatTweenSpec(durationMillis, 0, curve);
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with its defaults mask: bit 1 a damping
     * ratio of 1 (no bounce), bit 2 a stiffness of 1500 (medium), bit 4 or a null threshold 0.01.
     */
    public static SpringSpec springOf(float dampingRatio, float stiffness, Float visibilityThreshold, int mask) {
        // Example: springOf(0.5, 200, null, 2) keeps damping 0.5 and replaces stiffness with 1500.
        // The threshold is null, so it becomes 0.01.
        float damping = (mask & 1) != 0 ? 1.0f : dampingRatio;
        float stiff = (mask & 2) != 0 ? 1500.0f : stiffness;
        float threshold = (mask & 4) != 0 || visibilityThreshold == null ? 0.01f : visibilityThreshold;
        return new SpringSpec(damping, stiff, threshold);
    }
}
