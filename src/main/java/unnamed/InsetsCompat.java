/*
 * Wraps the view whose insets are controlled and offers a factory for platform insets animations.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * The window-insets handle of a view (the decor view that a window insets controller drives),
 * and the platform insets animation (API 30+) that AnimationHolder wraps.
 */
public final class InsetsCompat implements ControllerHost {
    public final View view;

    public InsetsCompat(View view) {
        this.view = view;
    }

    /**
     * Creates a new animation on each call from a type mask, an interpolator and a duration in
     * milliseconds. The platform constructor needs API 30.
     */
    public static WindowInsetsAnimation newAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
