/*
 * Keeps one remembered driver per call site and returns its state. The first call stores a driver
 * already at the target, so nothing animates. Each later call with a new target cancels any
 * running animator and starts one from the state's current value toward that target, writing every
 * eased step into the state. A call with the same target as the last one does nothing, even while
 * an animator is still running toward it.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * animateFloatAsState: b gives a remembered state whose Float value moves to
 * each new target over the host's frame clock (a ValueAnimator) by the tween spec (TweenAnimationSpec: duration,
 * delay, easing). The first target is taken at once; label names the animation only.
 */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static MutableStateHandle animateFloatAsState(float target, TweenAnimationSpec spec, String label, ComposerBase composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new FloatAnimation(target);
            composer.updateRememberedValue(remembered);
        }
        FloatAnimation animation = (FloatAnimation) remembered;
        animation.animateTo(target, spec);
        return animation.state;
    }

    /** The remembered driver: the state and the animator running towards the last target. */
    static final class FloatAnimation {
        final ObservableState state;
        float to;
        ValueAnimator animator;

        FloatAnimation(float initial) {
            this.state = StateFactory.mutableStateOf(Float.valueOf(initial));
            this.to = initial;
        }

        void animateTo(float target, TweenAnimationSpec spec) {
            if (target == to) {
                return;
            }
            if (animator != null) {
                animator.cancel();
            }
            // Starting from the value shown now, not from the previous target, lets an interrupted
            // animation carry on from where it stopped.
            float from = ((Number) state.getValue()).floatValue();
            to = target;
            ValueAnimator next = ValueAnimator.ofFloat(0.0F, 1.0F);
            // A null spec means 300 ms, no delay and linear easing. The animator only runs from 0
            // to 1, and the listener maps that fraction onto the range, so halfway from 10 to 20
            // with linear easing writes 15.
            next.setDuration(spec == null ? 300 : spec.durationMillis);
            next.setStartDelay(spec == null ? 0 : spec.delay);
            next.addUpdateListener(a -> {
                float t = a.getAnimatedFraction();
                float eased = spec == null || spec.easing == null ? t : spec.easing.transform(t);
                state.setValue(Float.valueOf(from + (target - from) * eased));
            });
            animator = next;
            next.start();
        }
    }
}
