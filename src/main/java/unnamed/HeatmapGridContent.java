/*
 * Adapts the heatmap card's inputs to ScreenContentLambda. It supplies a scroll state and a
 * day-tap callback of the types that body takes, then builds a new ScreenContentLambda on each
 * call and invokes it.
 */
package unnamed;

/**
 * The heatmap card's grid (variant 5): another name for ScreenContentLambda's heatmap variant
 *, whose body lays out the weekday rows of day cells; this class only hands the call on.
 * The body scrolls the grid with the first commit's scroll state (ProgressState, as
 * DateMapper.rememberScroll remembers it); HeatmapSection's ScrollPosition is not one, so the card
 * remembers one of its own, and its day tap is a Callback1 where the body takes a ValueCallback3 (one thing).
 */
public final class HeatmapGridContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final Object scroll;
    private final java.util.List days;
    private final Object onDayClick;
    private final int variant;

    public HeatmapGridContent(Object scroll, java.util.List days, Object onDayClick, int variant) {
        this.scroll = scroll;
        this.days = days;
        this.onDayClick = onDayClick;
        this.variant = variant;
    }

    /** As the section card's content (StatsSectionCard calls it with composer and flags): in the card's column. */
    public Object invoke(Object composer, Object changed) {
        // The two-argument form fills in ContentScope.INSTANCE as the scope and hands the call to
        // the three-argument form.
        return invoke(ContentScope.INSTANCE, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The given scroll object is used only when it is a ProgressState. Otherwise
        // DateMapper.rememberScroll(0, 1, composer) supplies the state.
        Object state = scroll instanceof ProgressState ? scroll : DateMapper.rememberScroll(0, 1, (Composer) composer);
        // A Callback1 that is not already a ValueCallback3 is wrapped in a ValueCallback3 lambda
        // that passes the day on. Any other object passes through unchanged.
        Object onDay = onDayClick instanceof Callback1 && !(onDayClick instanceof ValueCallback3)
                ? (ValueCallback3) day -> ((Callback1) onDayClick).invoke(day) : onDayClick;
        return new ScreenContentLambda(state, days, onDay, variant).invoke(scope, composer, changed);
    }
}
