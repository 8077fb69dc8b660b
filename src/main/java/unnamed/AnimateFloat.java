/*
 * Remembers one value animation for the call site and, on every call, points it at target; callers
 * read the returned state.
 */
package unnamed;

/** animateDpAsState: a state whose Dp value (DpValue) moves to each new target by the spec. */
public final class AnimateFloat {
    private AnimateFloat() {
    }

    public static ObservableState animate(float target, AnimationSpecState spec, Composer composer, int changed, int defaults) {
        ValueAnimation animation = ValueAnimation.remember(composer, new DpValue(target), false);
        // A fresh animation (no animator, both ends 0) is pinned at target first, so it does not
        // start from 0.
        if (animation.animator == null && animation.from == 0.0F && animation.to == 0.0F) {
            animation.from = target;
            animation.to = target;
        }
        animation.animateTo(target, 0L, spec);
        return animation.state;
    }
}
