/*
 * Carries the ScrollMeasure a scroll works through; the field is fixed once the scope is built.
 */
package unnamed;

/**
 * The scope a scroll runs in: scrollLogic is the scrolling logic of the container that is being
 * scrolled, through which each step's delta is applied.
 */
public final class ScrollScope {
    public final ScrollMeasure scrollLogic;

    public ScrollScope(ScrollMeasure scrollLogic) {
        this.scrollLogic = scrollLogic;
    }
}
