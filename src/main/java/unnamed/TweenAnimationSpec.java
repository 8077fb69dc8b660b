/*
 * valueAt works in milliseconds and durationNanos in nanoseconds; equality and hashing cover all
 * three fields.
 */
package unnamed;

/**
 * A finite animation spec (Compose's TweenSpec, what tween() and the sheet's
 * enter/exit specs are): durationMillis the duration and delay the delay in milliseconds,
 * easing the easing curve.
 * valueAt gives the eased fraction at a play time; the delay holds the start value.
 */
public final class TweenAnimationSpec implements AnimationSpec {
    public final int durationMillis;
    public final int delay;
    public final BezierEasing easing;

    public TweenAnimationSpec(int durationMillis, int delayMillis, BezierEasing easing) {
        this.durationMillis = durationMillis;
        this.delay = delayMillis;
        this.easing = easing;
    }

    /** The whole run, delay included, in nanoseconds. */
    public final long durationNanos() {
        // The long cast makes both the sum and the product run in long, with no int overflow: 300
        // ms plus a 100 ms delay gives 400,000,000 ns.
        return (this.durationMillis + (long) this.delay) * 1_000_000L;
    }

    /** The eased fraction (0..1) of the way from start to target after playTimeMillis. */
    public final float valueAt(long playTimeMillis) {
        long millis = playTimeMillis - this.delay;
        // With a 300 ms duration and a 100 ms delay, play time 250 gives 150/300 = 0.5; times
        // before the delay go negative and clamp to 0, times past the end clamp to 1, and a zero
        // duration jumps straight to 1.
        float fraction = this.durationMillis == 0 ? 1.0F : Math.max(0.0F, Math.min(1.0F, millis / (float) this.durationMillis));
        // Without an easing the fraction stays linear.
        return this.easing == null ? fraction : this.easing.transform(fraction);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TweenAnimationSpec)) {
            return false;
        }
        TweenAnimationSpec o = (TweenAnimationSpec) other;
        return o.durationMillis == durationMillis && o.delay == delay && java.util.Objects.equals(o.easing, easing);
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal specs hash alike.
        return (durationMillis * 31 + delay) * 31 + (easing == null ? 0 : easing.hashCode());
    }
}
