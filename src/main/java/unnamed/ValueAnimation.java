/*
 * Holds one animation per composition slot. remember creates it once and returns the same object
 * on later recompositions, and animateTo starts a ValueAnimator from 0 to 1. Each animator update
 * writes at(fraction) into state, which is what readers see. The Dp and colour kinds share this
 * code and are told apart by color.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * The remembered driver of animate*AsState: a state that moves to each new target over the host's
 * frame clock (a ValueAnimator on the Choreographer), by the spec's duration and easing. value
 * gives the current fraction between the start and the target to the interpolation of the kind.
 */
final class ValueAnimation {
    final ObservableState state;
    final boolean color;
    float from;
    float to;
    long fromColor;
    long toColor;
    ValueAnimator animator;

    private ValueAnimation(Object initial, boolean color) {
        this.state = StateFactory.mutableStateOf(initial);
        this.color = color;
    }

    static ValueAnimation remember(Composer composer, Object initial, boolean color) {
        Object remembered = composer.rememberedValue();
        // EMPTY marks a slot that was never written, so initial and color take effect only on the
        // first composition.
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ValueAnimation(initial, color);
            composer.updateRememberedValue(remembered);
        }
        return (ValueAnimation) remembered;
    }

    private Object at(float t) {
        if (!color) {
            // The Dp kind is linear: from 0 to 16 at t 0.25 gives 4.
            return new DpValue(from + (to - from) * t);
        }
        int a = ColorLong.toArgb(fromColor);
        int b = ColorLong.toArgb(toColor);
        int out = 0;
        // The colour kind blends each of the four ARGB bytes on its own: a channel going from 0x00
        // to 0xFF at t 0.5 rounds 127.5 to 128 (0x80).
        for (int shift = 0; shift < 32; shift += 8) {
            int ca = (a >>> shift) & 0xFF;
            int cb = (b >>> shift) & 0xFF;
            out |= (Math.round(ca + (cb - ca) * t) & 0xFF) << shift;
        }
        return new Color3(ColorLong.fromInt(out));
    }

    /** Starts towards a new target from the value shown now; the same target keeps running. */
    void animateTo(float target, long targetColor, AnimationSpecState spec) {
        // The new target is compared with the last target, not with the value shown, so repeating
        // a target while it runs leaves the current animator alone.
        if (color ? targetColor == toColor : target == to) {
            return;
        }
        Object current = state.getValue();
        // Cancelling first stops the old animator's updates from overwriting the new run, which
        // starts from the value shown now, so an interrupted animation continues from where it
        // stopped.
        if (animator != null) {
            animator.cancel();
        }
        if (color) {
            // state must hold a Color3 for the colour kind and a DpValue otherwise, or these casts
            // fail.
            fromColor = ((Color3) current).value;
            toColor = targetColor;
        } else {
            from = ((DpValue) current).value;
            to = target;
        }
        // With no spec the animation takes 300 ms with the default easing.
        int duration = spec == null ? 300 : spec.durationMillis;
        Easing easing = spec == null || spec.easing == null ? AnimationDefaults.defaultEasing : spec.easing;
        ValueAnimator next = ValueAnimator.ofFloat(0.0F, 1.0F);
        next.setDuration(duration);
        next.setInterpolator(easing::apply);
        next.addUpdateListener(a -> state.setValue(at((Float) a.getAnimatedValue())));
        animator = next;
        next.start();
    }
}
