/*
 * Fixes PathInterpolator's cubic control points in the no-argument constructor, so every instance
 * maps animation fractions along one curve. That curve runs from 0 at the start to 1 at the end.
 */
package unnamed;

import android.view.animation.PathInterpolator;

/**
 * The curve that hides the IME in window-insets animations (AndroidX's
 * FastOutLinearInInterpolator): the cubic bezier through (0.4, 0) and (1, 1), starting slowly and
 * ending at full speed. WindowInsetsAnimationDispatcher.DEFAULT_INTERPOLATOR is one; the first
 * commit named it CurveInterpolator there, the name most files give an animation spec.
 */
public final class FastOutLinearInInterpolator extends PathInterpolator {
    public FastOutLinearInInterpolator() {
        super(0.4f, 0f, 1f, 1f);
    }
}
