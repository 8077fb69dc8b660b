package unnamed;

/**
 * The heatmap card's grid (variant 5): another name for ScreenContentLambda's heatmap variant
 * (rule 1), whose body lays out the weekday rows of day cells; this class only hands the call on.
 */
public final class HeatmapGridContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final ScreenContentLambda body;

    public HeatmapGridContent(Object scroll, java.util.List days, Object onDayClick, int variant) {
        this.body = new ScreenContentLambda(scroll, days, onDayClick, variant);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return body.invoke(scope, composer, changed);
    }
}
