/*
 * Drives a window-insets animation frame by frame. Each animator tick updates the held animation's
 * fraction, builds a WindowInsetsCompat that blends start and end insets for the types in
 * typeMask, and dispatches it to the view. Types outside the mask keep their start insets
 * unchanged. The insets builder class is chosen by the platform's SDK level.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationHolder state;
    public final int typeMask;
    public final View view;
    public final WindowInsetsCompat startBounds;
    public final WindowInsetsCompat endBounds;

    public InsetsAnimationUpdateListener(
        AnimationHolder animationHolder,
        WindowInsetsCompat from,
        WindowInsetsCompat to,
        int typeMask,
        View view) {
        state = animationHolder;
        startBounds = from;
        endBounds = to;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = 0;
        float fraction = valueAnimator.getAnimatedFraction();
        AnimationHolder state = this.state;
        InterpolatedAnimation animation = state.impl;
        animation.setFraction(fraction);
        // Uses the animation's interpolated fraction, so the curve set on state.impl shapes
        // the insets.
        fraction = animation.getInterpolatedFraction();
        PathInterpolator interpolator = WindowInsetsAnimationDispatcher.OVERSHOOT_INTERPOLATOR;
        InsetsBuilder paramBuilder = null;
        // The builder is picked for API 34 and up, then API 30, then API 29, with
        // InsetsBuilderApi20 below that. Each builder starts from the start insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            paramBuilder = new InsetsBuilderApi34(this.startBounds);
        }
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                paramBuilder = new TickLabelRenderer(this.startBounds);
            }
            else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    paramBuilder = new InsetsBuilderApi29(this.startBounds);
                }
                else {
                    paramBuilder = new InsetsBuilderApi20(this.startBounds);
                }
            }
        }
        i = 1;
        // Walks the single-bit type values 1, 2, 4 up to 512, ten in all, testing each against
        // typeMask.
        while (i <= 512) {
            if ((i & typeMask) == 0) {
                paramBuilder.setInsets(i, this.startBounds.mImpl.getInsets(i));
            }
            else {
                Insets bounds = this.startBounds.mImpl.getInsets(i);
                Insets fraction2 = this.endBounds.mImpl.getInsets(i);
                // The amount taken off the start insets shrinks as the fraction grows. Start left
                // 100, end left 0 and fraction 0.25 give (100 - 0) * 0.75 + 0.5 = 75.5, cast to
                // 75, passed as the left amount to insetInsets. At fraction 1 every amount is
                // (int) 0.5 = 0.
                float remaining = 1.0F - fraction;
                int i2 = (int) ((bounds.left - fraction2.left) * remaining + 0.5);
                int i3 = (int) ((bounds.top - fraction2.top) * remaining + 0.5);
                int i4 = (int) ((bounds.right - fraction2.right) * remaining + 0.5);
                int i5 = (int) ((bounds.bottom - fraction2.bottom) * remaining + 0.5);
                paramBuilder.setInsets(i, WindowInsetsCompat.insetInsets(bounds, i2, i3, i4, i5));
            }
            i = i << 1;
        }
        WindowInsetsCompat windowInsetsCompat = paramBuilder.build();
        // The progress dispatch receives a list holding only this animation.
        List list = Collections.singletonList(state);
        WindowInsetsAnimationDispatcher.dispatchProgress(this.view, windowInsetsCompat, list);
    }
}
