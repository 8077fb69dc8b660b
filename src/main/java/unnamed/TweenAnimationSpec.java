package unnamed;

/**
 * A finite animation spec (Compose's TweenSpec, what tween() and the sheet's
 * enter/exit specs are): a the duration and b the delay in milliseconds, c the easing curve.
 * valueAt gives the eased fraction at a play time; the delay holds the start value.
 */
public final class TweenAnimationSpec implements AnimationSpec {
    public final int a;
    public final int b;
    public final BezierEasing c;

    public TweenAnimationSpec(int durationMillis, int delayMillis, BezierEasing easing) {
        this.a = durationMillis;
        this.b = delayMillis;
        this.c = easing;
    }

    /** The whole run, delay included, in nanoseconds. */
    public final long durationNanos() {
        return (this.a + (long) this.b) * 1_000_000L;
    }

    /** The eased fraction (0..1) of the way from start to target after playTimeMillis. */
    public final float valueAt(long playTimeMillis) {
        long millis = playTimeMillis - this.b;
        float fraction = this.a == 0 ? 1.0F : Math.max(0.0F, Math.min(1.0F, millis / (float) this.a));
        return this.c == null ? fraction : this.c.transform(fraction);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TweenAnimationSpec)) {
            return false;
        }
        TweenAnimationSpec o = (TweenAnimationSpec) other;
        return o.a == a && o.b == b && java.util.Objects.equals(o.c, c);
    }

    @Override
    public final int hashCode() {
        return (a * 31 + b) * 31 + (c == null ? 0 : c.hashCode());
    }
}
