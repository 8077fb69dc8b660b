/*
 * Feeds an animation's running value to a pager scroll one frame at a time, carrying over what the
 * scroll refused. Example: previous is 0 and value is 30, scrollBy takes 20, so previous becomes
 * 20; the next frame at value 50 asks for 30, which includes the 10 refused before.
 */
package unnamed;

/**
 * The per-frame block of a pager's scroll animation (the animate block of
 * Compose's animateScrollToPage): each frame scrolls by the change since the last frame (the
 * value in previous) and adds what the scroll took to it, so what the pager does not take is
 * asked for again on the next frame.
 */
public final class ScrollAnimationStep implements kotlin.jvm.functions.Function2<Float, Float, kotlin.Unit> {
    public final FloatRef previous;
    public final PagerScrollScope scope;

    public ScrollAnimationStep(FloatRef previous, PagerScrollScope scope) {
        this.previous = previous;
        this.scope = scope;
    }

    @Override
    public kotlin.Unit invoke(Float value, Float velocity) {
        float delta = value - previous.element;
        previous.element += scope.scrollBy(delta);
        return kotlin.Unit.INSTANCE;
    }
}
