/*
 * Holds the scroll direction and the current view, and moves that view through its inner Scroller.
 * runStep applies one velocity to the scroller, with the sign chosen by reversed.
 */
package unnamed;

/**
 * The scroll controller of the reader's text view (inferred from its users): its orientation
 * and direction (a reversed reader scrolls the other way), the scroller that moves the view
 * (viewport, the SelectableTextView, set once the view exists) by a delta and tells how much it
 * moved, and runStep, one step of a fling by a velocity, which ReaderStepContinuation resumes.
 * LoginScanContinuation reads the viewport's height to decide when to pre-render the next page.
 */
public final class ReaderController {
    public Orientation orientation = Orientation.Vertical;
    public boolean reversed;
    public SelectableTextView viewport;
    /**
     * An inner-class instance, so it always reads the controller's current viewport rather than
     * one captured when the scroller was created.
     */
    public final Scroller scroller = new Scroller();

    public final boolean isReversed() {
        return this.reversed;
    }

    /** Moves the viewport and reports the distance moved (none while there is no viewport). */
    public final class Scroller {
        public final float computeScroll(float delta) {
            SelectableTextView view = ReaderController.this.viewport;
            // A missing view or a zero delta short-circuits to 0 without touching the view.
            if (view == null || delta == 0.0F) {
                return 0.0F;
            }
            int before = view.getScrollY();
            view.scrollByDelta(delta);
            // The distance is measured from getScrollY before and after the call, not taken from
            // delta. A move from 100 to 140 returns 40.
            return view.getScrollY() - before;
        }
    }

    /**
     * One fling step: the view scrolls by velocity (in the direction of the reader) and the step
     * completes at once; continuation is the frame that resumes it (its saved state is unused).
     */
    public static Object runStep(ReaderController controller, float velocity, Object continuation) {
        // reversed flips the sign, so velocity 30 scrolls by -30. The distance that computeScroll
        // reports is not used.
        float signed = controller.isReversed() ? -velocity : velocity;
        controller.scroller.computeScroll(signed);
        return Unit.INSTANCE;
    }
}
