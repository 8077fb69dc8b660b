/*
 * Remembers one colour animation for the call site and points it at target on each call.
 */
package unnamed;

/** animateColorAsState: a state whose colour (Color3) moves to each new target by the spec. */
public final class AnimateUtils {
    private AnimateUtils() {
    }

    public static ObservableState animateColor(long target, AnimationSpecState spec, Composer composer) {
        ValueAnimation animation = ValueAnimation.remember(composer, new Color3(target), true);
        // An unset colour (0) with no animator marks a fresh animation, so both ends start at
        // target.
        if (animation.toColor == 0L && animation.animator == null) {
            animation.toColor = target;
            animation.fromColor = target;
        }
        // The colour goes in the long argument, and the float argument is 0.
        animation.animateTo(0.0F, target, spec);
        return animation.state;
    }
}
