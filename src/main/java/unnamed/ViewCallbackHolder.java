/*
 * Turns a change in a laid-out view's system-window edges into one animation through the view
 * tree, then always hands the insets to the view's own handler. The previous insets are kept
 * between calls to find which edges moved, so the first call only records them and never animates.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowInsets;

/**
 * Below API 30, the view's insets listener that stands in for the platform insets animations
 * (WindowInsetsAnimationCompat.Impl21's listener, kept in the view's callback tag): when the
 * system-window insets of a laid-out view change, it runs one animation through the view tree
 * with WindowInsetsAnimationDispatcher (prepare, start with the old and new edges as bounds,
 * progress on each frame of a ValueAnimator through InsetsAnimationUpdateListener, end), then lets
 * the view apply the insets as usual. The type mask is the IME (8) when the bottom edge moved,
 * else the system bars (1 | 2).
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
        // Stored before any check, so a call that does not animate still becomes the baseline for
        // the next.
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
            // Insets may differ only outside the system-window edges; such changes pass through
            // without animation.
            if (oldLeft != left || oldTop != top || oldRight != right || oldBottom != bottom) {
                // A moved bottom edge wins even if others moved too: bottom 0 to 700 gives 8,
                // while top 24 to 0 with bottom unchanged gives 3.
                int typeMask = oldBottom != bottom ? 8 : 1 | 2;
                AnimationHolder holder = new AnimationHolder(typeMask, WindowInsetsAnimationDispatcher.DECELERATE_INTERPOLATOR, 0L);
                WindowInsetsAnimationDispatcher.dispatchPrepare(holder, v);
                AnimationBounds bounds = new AnimationBounds(1);
                // Each edge spans its smaller and larger value, so old bottom 0 and new 700 give
                // lower 0 and upper 700 whichever way it moved.
                bounds.lowerBound = InsetsWrapper.of(Math.min(oldLeft, left), Math.min(oldTop, top),
                        Math.min(oldRight, right), Math.min(oldBottom, bottom));
                bounds.upperBound = InsetsWrapper.of(Math.max(oldLeft, left), Math.max(oldTop, top),
                        Math.max(oldRight, right), Math.max(oldBottom, bottom));
                WindowInsetsAnimationDispatcher.dispatchStart(v, holder, bounds);
                WindowInsetsCompat target = WindowInsetsCompat.wrap(insets, v);
                // Each frame's insets go through InsetsAnimationUpdateListener (old to new insets).
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(holder.impl.getDuration());
                animator.addUpdateListener(new InsetsAnimationUpdateListener(holder, target, WindowInsetsCompat.wrap(previous, v), typeMask, v));
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Forced to 1 first, so end callbacks see a finished animation even after
                        // a cancel, which also ends a ValueAnimator.
                        holder.impl.setFraction(1.0F);
                        WindowInsetsAnimationDispatcher.dispatchEnd(v, holder, target, false);
                    }
                });
                animator.start();
            }
        }
        // Always reached: the view applies the new insets at once, with or without an animation.
        return v.onApplyWindowInsets(insets);
    }
}
