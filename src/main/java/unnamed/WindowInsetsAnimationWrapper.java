/*
 * Bridges platform insets-animation callbacks to the compat callback. A HashMap keyed by the
 * platform animation keeps one holder per animation from its first callback until onEnd, so every
 * phase sees the same holder object. Bounds and insets returned by the callback go back to the
 * platform only when they can be converted; otherwise the platform's own values are returned.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The platform insets-animation callback (API 30+) that forwards to a compat
 * InsetsAnimationCallback (WindowInsetsAnimationCompat.Impl30.ProxyCallback): each platform
 * animation gets one AnimationHolder over it (a PlatformAnimation), bounds and insets are wrapped
 * for the callback and unwrapped for the platform, and a finished animation is forgotten.
 */
public final class WindowInsetsAnimationWrapper extends WindowInsetsAnimation.Callback {
    public final InsetsAnimationCallback callback;
    private final HashMap<WindowInsetsAnimation, AnimationHolder> animations = new HashMap<>();

    public WindowInsetsAnimationWrapper(InsetsAnimationCallback callback) {
        // The platform callback takes the compat callback's dispatch mode.
        super(callback.dispatchMode);
        this.callback = callback;
    }

    private AnimationHolder holderFor(WindowInsetsAnimation animation) {
        AnimationHolder holder = this.animations.get(animation);
        if (holder == null) {
            // The holder is created the first time an animation is seen, from its type mask,
            // interpolator and duration. Its impl wraps the platform animation, so fraction
            // updates reach it.
            holder = new AnimationHolder(animation.getTypeMask(), animation.getInterpolator(), animation.getDurationMillis());
            holder.impl = new PlatformAnimation(animation);
            this.animations.put(animation, holder);
        }
        return holder;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        this.callback.onPrepare(holderFor(animation));
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        AnimationBounds result = this.callback.onStart(holderFor(animation), new AnimationBounds(bounds));
        // A null result, or bounds whose ends are not InsetsWrapper, fall back to the bounds the
        // platform passed in.
        if (result == null || !(result.lowerBound instanceof InsetsWrapper) || !(result.upperBound instanceof InsetsWrapper)) {
            return bounds;
        }
        return new WindowInsetsAnimation.Bounds(toPlatform((InsetsWrapper) result.lowerBound),
                toPlatform((InsetsWrapper) result.upperBound));
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        ArrayList<AnimationHolder> running = new ArrayList<>(runningAnimations.size());
        // Walks from the last entry to the first, so the callback's list is in reverse platform
        // order. Each holder gets its current fraction before the callback runs.
        for (int i = runningAnimations.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation animation = runningAnimations.get(i);
            AnimationHolder holder = holderFor(animation);
            holder.impl.setFraction(animation.getFraction());
            running.add(holder);
        }
        // Wrapped with no view, so no root insets are attached.
        WindowInsets2 result = this.callback.onProgress(WindowInsets2.wrap(insets, null),
                Collections.unmodifiableList(running));
        WindowInsets platform = result == null ? null : result.toWindowInsets();
        // Falls back to the incoming insets when the callback returns null or insets with no
        // platform form.
        return platform != null ? platform : insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        // The callback is told first and the entry removed after, so it still gets the holder used
        // in earlier phases. An animation never seen before gets a fresh holder, which is removed
        // at once.
        this.callback.onAnimationEnd(holderFor(animation));
        this.animations.remove(animation);
    }

    private static Insets toPlatform(InsetsWrapper insets) {
        return Insets.of(insets.left, insets.top, insets.right, insets.bottom);
    }
}
