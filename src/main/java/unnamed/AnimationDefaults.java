/*
 * Both are shared singletons; defaultEasing delegates every call to the one bezier instance.
 */
package unnamed;

/**
 * Animation defaults: defaultEasing is FastOutSlowIn (cubic bezier 0.4, 0, 0.2, 1); DEFAULT_SPEC
 * is the spring that enter/exit visibility transitions use (no bounce, medium-low stiffness,
 * settling within one pixel).
 */
public final class AnimationDefaults {
    private static final BezierEasing FAST_OUT_SLOW_IN = new BezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
    public static final Easing defaultEasing = FAST_OUT_SLOW_IN::transform;
    /**
     * Arguments in damping, stiffness, threshold order: damping 1, stiffness 400, threshold 1.
     */
    public static final SpringSpec DEFAULT_SPEC = new SpringSpec(1.0F, 400.0F, 1.0F);

    private AnimationDefaults() {
    }
}
