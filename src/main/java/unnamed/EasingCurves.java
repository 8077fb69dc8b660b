package unnamed;

/**
 * Easing curves: a fast-out-slow-in (the standard curve,
 * Animations.standardEasing), b linear-out-slow-in (control points (0, 0) and (0.2, 1)).
 */
public final class EasingCurves {
    public static final BezierEasing a = Animations.standardEasing;
    public static final BezierEasing b = new BezierEasing(0.0F, 0.0F, 0.2F, 1.0F);

    private EasingCurves() {
    }
}
