/*
 * Builds fade-in and fade-out VisibilityTransition objects under one timing rule. specOrDefault
 * picks the caller's tween or a fresh 300 ms default, and the two factories differ only in the
 * boolean that marks entering versus exiting. The class holds no state and cannot be instantiated.
 */
package unnamed;

/**
 * The default enter and exit transitions of an animated content change (ActionDispatcher4 case 19
 * gives them as the content transform, a StubPair, for a transition segment): createStub is the
 * fade in and createRenderer the fade out, each without a slide, run with spec or, when bit 1 of
 * defaults is set (or no spec is given), a 300 ms tween with the standard easing (Compose's default
 * tween duration). Bit 2 stands for the initial/target alpha, which these transitions leave at 0.
 */
public final class StubFactory {
    public static final int DEFAULT_DURATION_MILLIS = 300;

    private StubFactory() {
    }

    private static TweenAnimationSpec specOrDefault(TweenAnimationSpec spec, int defaults) {
        // Example: defaults 1 with any spec, or defaults 0 with a null spec, gives a new 300 ms
        // FastOutSlowIn tween, while defaults 0 with a spec returns that same spec object.
        return (defaults & 1) != 0 || spec == null ? new TweenAnimationSpec(DEFAULT_DURATION_MILLIS, 0, EasingCurves.FastOutSlowInEasing) : spec;
    }

    /** The fade-in enter transition. */
    public static VisibilityTransition createStub(TweenAnimationSpec spec, int defaults) {
        return new VisibilityTransition(specOrDefault(spec, defaults), null, true);
    }

    /** The fade-out exit transition. */
    public static VisibilityTransition createRenderer(TweenAnimationSpec spec, int defaults) {
        return new VisibilityTransition(specOrDefault(spec, defaults), null, false);
    }
}
