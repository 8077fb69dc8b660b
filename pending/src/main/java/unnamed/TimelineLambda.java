package unnamed;

/**
 * Recomposes r06.a with captured arguments; the flags constructor argument is dropped.
 */
public final class TimelineLambda implements yd1 {

    public final fu2 modifier;

    public final ey2 tooltipState;

    public final dy2 colors;

    public final vk4 shape;

    public final yq4 content;

    public final long elevation;

    public final float enabled;

    public final md0 timeoutMillis;

    public TimelineLambda(fu2 modifier, ey2 tooltipState, dy2 colors, vk4 shape, yq4 content, long elevation,
                          float enabled, md0 timeoutMillis, int flags) {
        super();
        this.modifier = modifier;
        this.tooltipState = tooltipState;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.elevation = elevation;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ve1 composer = (ve1) object;
        // The fixed 385 with bit 1 set forces the whole call to recompose.
        int changed = gi2.B(385);
        r06.a(this.modifier, this.tooltipState, this.colors, this.shape, this.content, this.elevation, this.enabled,
                this.timeoutMillis, composer, changed);
        return fr5.a;
    }
}
