/*
 * Same object as EasingCurves.FastOutSlowInEasing, so either name gives identical easing.
 */
package unnamed;

/**
 * Easing curves under the names the Kotlin files use: standard is fast-out-slow-in
 * (Animations.standardEasing, EasingCurves.FastOutSlowInEasing).
 */
public final class Easings {
    public static final BezierEasing standard = Animations.standardEasing;

    private Easings() {
    }
}
