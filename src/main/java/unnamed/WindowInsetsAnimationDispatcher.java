/*
 * Walks a view tree depth-first to deliver the prepare, start, progress and end phases of a
 * window-insets animation to callbacks stored in view tags. getCallback reads the callback from a
 * view's tag. When a view has one whose dispatchMode is 0, the first three walks stop at that
 * view; otherwise they go on into every child. The static interpolators are shared presets, and
 * the constructor passes duration, interpolator and start delay to InterpolatedAnimation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.dalbevex.readerzen.R;

import java.util.List;

public final class WindowInsetsAnimationDispatcher extends InterpolatedAnimation {
    /**
     * The first control point's y of 1.1 lets the curve rise past its end value before settling at
     * 1.
     */
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final FastOutLinearInInterpolator DEFAULT_INTERPOLATOR;
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR;
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR;

    static {
        DEFAULT_INTERPOLATOR = new FastOutLinearInInterpolator();
        DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
        ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);
    }

    public WindowInsetsAnimationDispatcher(int durationMs, Interpolator interpolator, long startDelay) {
        super(durationMs, interpolator, startDelay);
    }

    public static void dispatchPrepare(AnimationHolder animationHolder, View view) {
        InsetsAnimationCallback callback = getCallback(view);
        // A view without a callback never stops the walk. Only a callback with dispatchMode 0
        // keeps its children from seeing the event.
        if (callback != null) {
            callback.onPrepare(animationHolder);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchPrepare(animationHolder, group.getChildAt(i));
            }
        }
    }

    public static void dispatchStart(View target, AnimationHolder animation, AnimationBounds bounds) {
        InsetsAnimationCallback callback = getCallback(target);
        if (callback != null) {
            callback.onStart(animation, bounds);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (target instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) target;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), animation, bounds);
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsets2 windowInsets, List list) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // Each callback may replace the insets, and its children receive the replaced value,
            // so changes accumulate from the root downward.
            windowInsets = callback.onProgress(windowInsets, list);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchProgress(group.getChildAt(i), windowInsets, list);
            }
        }
    }

    /**
     * Unlike the other phases, this walk never returns early. Every descendant gets lastInsets,
     * but once an ancestor's callback has dispatchMode 0, z becomes true and the callbacks below
     * skip onEnd. A parent with mode 0 over a child with mode 1 updates both lastInsets but ends
     * only the parent.
     */
    public static void dispatchEnd(View view, AnimationHolder animationHolder, WindowInsets2 windowInsets, boolean z) {
        boolean z2;
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.lastInsets = windowInsets;
            if (z) {
                z2 = true;
            } else {
                callback.onEnd();
                z2 = callback.dispatchMode == 0;
            }
            z = z2;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchEnd(group.getChildAt(i), animationHolder, windowInsets, z);
            }
        }
    }

    public static InsetsAnimationCallback getCallback(View view) {
        // Any tag that is not a ViewCallbackHolder, including no tag, yields null, and the walks
        // then simply descend into the children.
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof ViewCallbackHolder) {
            return ((ViewCallbackHolder) tag).callback;
        }
        return null;
    }
}
