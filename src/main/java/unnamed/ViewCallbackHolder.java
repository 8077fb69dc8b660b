package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Collections;

/**
 * Below API 30, the view's insets listener that stands in for the platform insets animations
 * (WindowInsetsAnimationCompat.Impl21's listener, kept in the view's callback tag): when the
 * system-window insets of a laid-out view change, it runs one animation through the view tree
 * with WindowInsetsAnimationDispatcher (prepare, start with the old and new edges as bounds,
 * progress at the new insets, end), then lets the view apply the insets as usual. The change is
 * dispatched at once (no frames in between); the type mask is the IME (8) when the bottom edge
 * moved, else the system bars (1 | 2).
 */
public final class ViewCallbackHolder implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsAnimationCallback callback;
    private WindowInsets lastInsets;

    public ViewCallbackHolder(View view, InsetsAnimationCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsets previous = this.lastInsets;
        this.lastInsets = insets;
        if (previous != null && v.isLaidOut() && !insets.equals(previous)) {
            int oldLeft = previous.getSystemWindowInsetLeft();
            int oldTop = previous.getSystemWindowInsetTop();
            int oldRight = previous.getSystemWindowInsetRight();
            int oldBottom = previous.getSystemWindowInsetBottom();
            int left = insets.getSystemWindowInsetLeft();
            int top = insets.getSystemWindowInsetTop();
            int right = insets.getSystemWindowInsetRight();
            int bottom = insets.getSystemWindowInsetBottom();
            if (oldLeft != left || oldTop != top || oldRight != right || oldBottom != bottom) {
                int typeMask = oldBottom != bottom ? 8 : 1 | 2;
                AnimationHolder holder = new AnimationHolder(typeMask, WindowInsetsAnimationDispatcher.DECELERATE_INTERPOLATOR, 0L);
                WindowInsetsAnimationDispatcher.dispatchPrepare(holder, v);
                AnimationBounds bounds = new AnimationBounds(1);
                bounds.lowerBound = InsetsWrapper.of(Math.min(oldLeft, left), Math.min(oldTop, top),
                        Math.min(oldRight, right), Math.min(oldBottom, bottom));
                bounds.upperBound = InsetsWrapper.of(Math.max(oldLeft, left), Math.max(oldTop, top),
                        Math.max(oldRight, right), Math.max(oldBottom, bottom));
                WindowInsetsAnimationDispatcher.dispatchStart(v, holder, bounds);
                holder.impl.setFraction(1.0F);
                WindowInsets2 target = WindowInsets2.wrap(insets, v);
                WindowInsetsAnimationDispatcher.dispatchProgress(v, target, Collections.singletonList(holder));
                WindowInsetsAnimationDispatcher.dispatchEnd(v, holder, target, false);
            }
        }
        return v.onApplyWindowInsets(insets);
    }
}
