/*
 * Stores the arguments of one composable call and replays them on invoke against the composer
 * passed as the first argument, returning the unit value; the second argument is never read.
 */
package unnamed;

/**
 * Recomposes ResultFailureHelpers.a with captured arguments; the flags constructor argument is dropped.
 */
public final class TimelineLambda implements AnyFunction2 {

    public final ModifierChain modifier;

    public final TooltipStateHandle tooltipState;

    public final TypedMutableState colors;

    public final vk4 shape;

    public final yq4 content;

    public final long elevation;

    public final float enabled;

    public final ComposableLambdaBlock timeoutMillis;

    /**
     * Each field is written once here and only read afterwards, so every invoke replays the same
     * argument values.
     */
    public TimelineLambda(ModifierChain modifier, TooltipStateHandle tooltipState, TypedMutableState colors, vk4 shape, yq4 content, long elevation,
                          float enabled, ComposableLambdaBlock timeoutMillis, int flags) {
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
        // A non-ComposerBase first argument makes this cast throw ClassCastException before the
        // call.
        ComposerBase composer = (ComposerBase) object;
        // The fixed 385 with bit 1 set forces the whole call to recompose.
        int changed = BitsHelpers.updateChangedFlags(385);
        // Values go positionally in constructor order, so reordering these arguments changes which
        // callee parameter each one reaches.
        ResultFailureHelpers.a(this.modifier, this.tooltipState, this.colors, this.shape, this.content, this.elevation, this.enabled,
                this.timeoutMillis, composer, changed);
        return UnitType.UNIT;
    }
}
