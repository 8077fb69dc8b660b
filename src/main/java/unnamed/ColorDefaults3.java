package unnamed;

public abstract class ColorDefaults3 {
    /**
     * A fixed cubic Bezier easing curve (control points 0.1, 0.1 and 0.0, 1.0); ColorSpec is the
     * theme's list colours, so the curve takes its own type.
     */
    public static final BezierEasing DefaultColor = new BezierEasing(0.1f, 0.1f, 0.0f, 1.0f);
}
