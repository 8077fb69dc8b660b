/*
 * Builds its range animation from the spec with the default easing and a fresh tracker, and keeps
 * the transition it belongs to.
 */
package unnamed;

/**
 * One float animation of a repeating transition as DateMapper.rememberDragState makes it: a
 * RangeAnimationState (it extends it) running from start to end under the spec, queued on the
 * transition (an ObservedVisibilityState) that drives it while it is in composition.
 */
public class DragNode extends RangeAnimationState implements QueuedItem {
    public final ObservedVisibilityState transition;

    public DragNode(ObservedVisibilityState transition, Float start, Float end, DragState spec) {
        // start and end are given to both the state and its animation, so the two cover the same
        // range.
        super(new RangeAnimationState.Tracker(), start, end, new RangeAnimation(spec, AnimationDefaults.defaultEasing, start, end, null));
        this.transition = transition;
    }
}
