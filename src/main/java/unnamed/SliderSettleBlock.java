/*
 * Adapts a ScrollScope to a Float-to-Float function, so an animator can apply each animation step
 * as a scroll.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/**
 * The step handler SliderAnimator hands to its animator (variant 11, built with the animator and
 * the settle scope): each step of the settle animation is a distance in pixels, which is scrolled
 * in the settle scope; the result is the distance the scroll took.
 */
public final class SliderSettleBlock implements kotlin.jvm.functions.Function1<Float, Float> {
    public final Object owner;
    public final int variant;
    public final ScrollScope scope;

    public SliderSettleBlock(Object owner, int variant, ScrollScope scope) {
        this.owner = owner;
        this.variant = variant;
        this.scope = scope;
    }

    @Override
    public Float invoke(Float step) {
        // Returns what scrollBy consumed, which is less than the step when the content runs out;
        // for example, 12 px of a 30 px step at the end.
        return scope.scrollBy(step);
    }
}
