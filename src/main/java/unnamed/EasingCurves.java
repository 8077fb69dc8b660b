/*
 * FastOutSlowInEasing is the same instance as Animations.standardEasing; LinearOutSlowInEasing
 * leaves the start quickly and slows into the end.
 */
package unnamed;

/**
 * Easing curves: FastOutSlowInEasing (the standard curve,
 * Animations.standardEasing), LinearOutSlowInEasing (control points (0, 0) and (0.2, 1)).
 */
public final class EasingCurves {
    public static final BezierEasing FastOutSlowInEasing = Animations.standardEasing;
    public static final BezierEasing LinearOutSlowInEasing = new BezierEasing(0.0F, 0.0F, 0.2F, 1.0F);

    private EasingCurves() {
    }
}
