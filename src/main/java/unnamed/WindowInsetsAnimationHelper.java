package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Thin wrappers around the platform WindowInsets animation types, kept as static calls.
 */
public abstract class WindowInsetsAnimationHelper {
    public static WindowInsetsAnimation.Bounds newBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation newAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    /**
     * Does nothing.
     */
    public static void empty() {
    }

    /**
     * Called before the platform bounds are built from a callback's result (InsetsAnimationHandler.onStart):
     * WindowInsetsAnimation.Bounds needs no preparation on the platform, so it does nothing, as empty().
     */
    public static void prepareBounds() {
    }

    public static void setInset(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }
}
