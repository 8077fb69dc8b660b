/*
 * create builds an animation that reports only the duration and the delay; it does not read the
 * type converter, and the easing is not handed to it.
 */
package unnamed;

/** A tween: it runs durationMs milliseconds after a delay of delayMs, shaped by easing. */
public final class TweenSpec implements DurationSpec {
    public final int durationMs;
    public final int delayMs;
    public final EasingCurve easing;

    public TweenSpec(int durationMs, int delayMs, EasingCurve easing) {
        this.durationMs = durationMs;
        this.delayMs = delayMs;
        this.easing = easing;
    }

    @Override
    public AnimationInstance create(CoroutineDispatcher2 typeConverter) {
        // A new anonymous instance is made per call; it reads this spec's final fields, so its
        // values never change.
        return new AnimationInstance() {
            @Override
            public int getDuration() {
                return durationMs;
            }

            @Override
            public int getDelay() {
                return delayMs;
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        // Easing is compared by reference, so two curves built separately with the same shape make
        // the specs differ.
        return other instanceof TweenSpec && ((TweenSpec) other).durationMs == durationMs
                && ((TweenSpec) other).delayMs == delayMs && ((TweenSpec) other).easing == easing;
    }

    @Override
    public int hashCode() {
        // Hashing easing.hashCode stays consistent with reference equality, because one object
        // always gives the same hash.
        return (durationMs * 31 + (easing == null ? 0 : easing.hashCode())) * 31 + delayMs;
    }
}
