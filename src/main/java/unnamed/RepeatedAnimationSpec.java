package unnamed;

/**
 * An animation spec that repeats a wrapped duration-based animation with an easing curve. The
 * constructor rejects three known animation kinds when their period would be zero. create builds
 * an AnimationStateImpl whose period is the animation's delay plus duration in nanoseconds,
 * starting at offset zero.
 */
public final class RepeatedAnimationSpec implements AnimationSpec {
    public final DurationSpec animation;
    public final EasingCurve easing;

    public RepeatedAnimationSpec(DurationSpec animation, EasingCurve easing) {
        this.animation = animation;
        this.easing = easing;
        if (animation instanceof TweenSpec) {
            TweenSpec spec = (TweenSpec) animation;
            // A TweenSpec fails only when duration and delay are both zero. For example, duration
            // 0 with delay 100 passes because each repeat still lasts 100 ms.
            if (spec.durationMs == 0 && spec.delayMs == 0) {
                Logger.fail("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        } else if (animation instanceof IntKeyedFactory) {
            if (((IntKeyedFactory) animation).value == 0) {
                Logger.fail("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        } else if (animation instanceof SpecWrapper) {
            if (((SpecWrapper) animation).spec.durationMs == 0) {
                Logger.fail("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        }

    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RepeatedAnimationSpec)) return false;

        RepeatedAnimationSpec that = (RepeatedAnimationSpec) other;

        // The easing is compared by identity, so two separately built but matching easing objects
        // make the specs unequal.
        return that.animation.equals(this.animation) &&
                that.easing == this.easing;
    }

    @Override
    public int hashCode() {
        int result = this.animation.hashCode() * 31;
        result = (result + this.easing.hashCode()) * 31;
        // Long.hashCode(0L) is 0, so this step leaves the result unchanged.
        result += Long.hashCode(0L);
        return result;
    }

    @Override
    public AnimationState create(CoroutineDispatcher2 typeConverter) {
        AnimationInstance animationState = this.animation.create(typeConverter);
        AnimationStateImpl state = new AnimationStateImpl();
        state.animation = animationState;
        state.easing = this.easing;
        int durationMs = animationState.getDuration();
        // The delay and duration are added as ints, then widened to long by the multiplication.
        // For example, a delay of 50 ms and a duration of 300 ms give 350,000,000 ns.
        state.durationNanos = (animationState.getDelay() + durationMs) * 1000000L;
        state.startOffsetNanos = 0L;
        return state;
    }
}
