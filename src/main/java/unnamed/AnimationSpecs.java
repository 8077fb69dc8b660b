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
        BezierEasing curve = (mask & 4) != 0 || easing == null ? Animations.standardEasing : easing;
        return new FloatTweenSpec(durationMillis, 0, curve);
    }
}
