/*
 * Shared animation constants built once at class load: a standard and an emphasized Bezier easing,
 * and AnimationLambdas(19) held as spring.
 */
package unnamed;

public abstract class Animations {
    public static final BezierEasing standardEasing = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final BezierEasing emphasizedEasing;
    public static final AnimationLambdas spring;

    static {
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        emphasizedEasing = new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        spring = new AnimationLambdas(19);
    }
}
