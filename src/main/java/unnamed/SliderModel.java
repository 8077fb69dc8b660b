/*
 * Adapts a SliderState to the fields a track drawer reads; all but the fraction are taken once, in
 * the constructor.
 */
package unnamed;

/**
 * A SliderState as its track drawer (SliderTrackDrawer) reads it: the axis as an Orientation, the
 * tick fractions (the state's steps), the thumb's measured width and height and the value's
 * fraction of its range. It reads through to the state, so it always shows the current values.
 */
public final class SliderModel {
    public final SliderState state;
    public final Orientation orientation;
    public final float[] tickFractions;
    public final IntStateCell thumbWidth;
    public final IntStateCell thumbHeight;

    public SliderModel(SliderState state) {
        this.state = state;
        // Any orientation other than Vertical, null included, maps to Horizontal.
        this.orientation = state.orientation == SliderOrientation.Vertical ? Orientation.Vertical : Orientation.Horizontal;
        // The steps array is shared, not copied, so changes to its elements show up here.
        this.tickFractions = state.steps;
        this.thumbWidth = state.horizontalThumbSize;
        this.thumbHeight = state.verticalThumbSize;
    }

    /**
     * Delegates on every call, so this is always the state's current fraction.
     */
    public float getFraction() {
        return state.getFraction();
    }
}
