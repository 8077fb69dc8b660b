/*
 * Adapts platform window-insets animation callbacks to an InsetsAnimationCallback, giving each
 * platform animation one AnimationHolder. That holder is kept in a map from the first callback
 * that sees the animation until onEnd. onProgress refreshes each holder's fraction and passes the
 * holders in a reused read-only list, together with the wrapped insets. onStart converts the
 * bounds the callback returns back into platform bounds.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationHandler extends WindowInsetsAnimation.Callback {
    public final InsetsAnimationCallback callback;
    /**
     * Maps each platform animation to its holder; entries are removed only in onEnd.
     */
    public final HashMap animations = new HashMap();
    // read-only view of runningAnimations handed to the callback
    public List readOnlyAnimations;
    /**
     * Reused across onProgress calls, being cleared and refilled each time, so the contents of
     * readOnlyAnimations change on the next call.
     */
    public ArrayList runningAnimations;

    public InsetsAnimationHandler(InsetsAnimationCallback insetsAnimationCallback) {
        super(insetsAnimationCallback.dispatchMode);
        this.callback = insetsAnimationCallback;
    }

    public final AnimationHolder toCompat(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap hashMap = this.animations;
        Object obj = hashMap.get(windowInsetsAnimation);
        if (obj == null) {
            obj = new AnimationHolder(0, null, 0L);
            // The platform-backed implementation is attached only on API 30 and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ((AnimationHolder) obj).impl = new PlatformAnimator(windowInsetsAnimation);
            }
            hashMap.put(windowInsetsAnimation, obj);
        }
        return (AnimationHolder) obj;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // The callback receives the holder before it is removed, so it gets the same object it saw
        // during the animation.
        this.callback.onAnimationEnd(toCompat(windowInsetsAnimation));
        this.animations.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        toCompat(windowInsetsAnimation);
        this.callback.onAnimationPrepare();
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        ArrayList arrayList = this.runningAnimations;
        if (arrayList == null) {
            this.runningAnimations = new ArrayList(list.size());
            this.readOnlyAnimations = Collections.unmodifiableList(this.runningAnimations);
        } else {
            arrayList.clear();
        }
        // Walks the platform list from last to first, so the holders end up in the reverse of the
        // platform order.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(size);
            AnimationHolder holder = toCompat(windowInsetsAnimation);
            holder.impl.setFraction(windowInsetsAnimation.getFraction());
            this.runningAnimations.add(holder);
        }
        // The callback's returned compat insets are converted back to platform insets to serve as
        // this method's result.
        return this.callback.applyInsets(WindowInsets2.wrap(windowInsets, null), this.readOnlyAnimations).toWindowInsets();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        AnimationHolder holder = toCompat(windowInsetsAnimation);
        AnimationBounds animationBounds = new AnimationBounds(bounds);
        AnimationBounds onAnimationStart = this.callback.onAnimationStart(holder, animationBounds);
        WindowInsetsAnimationHelper.prepareBounds();
        return WindowInsetsAnimationHelper.newBounds(((InsetsWrapper) onAnimationStart.lowerBound).toPlatformInsets(), ((InsetsWrapper) onAnimationStart.upperBound).toPlatformInsets());
    }
}
