package unnamed;

/**
 * Re-invokes TooltipBox.PlainTooltip with the arguments it captured, the form used when a composable call is
 * repeated.
 */
public final class TextLambda implements AnyFunction2 {
    public final int $$changed;
    public final float $alpha;
    public final yq4 $colorFilter;
    public final long $contentColor;
    public final ComposableLambdaBlock $content;
    public final long $disabledBackgroundColor;
    public final TooltipScope $modifier;
    public final ModifierChain $textStyle;

    public TextLambda(TooltipScope modifier, ModifierChain textStyle, float alpha, yq4 colorFilter, long contentColor, long disabledBackgroundColor, ComposableLambdaBlock content, int changed) {
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$alpha = alpha;
        this.$colorFilter = colorFilter;
        this.$contentColor = contentColor;
        this.$disabledBackgroundColor = disabledBackgroundColor;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sets bit 1 in the changed flags before passing them on through BitsHelpers.updateChangedFlags, as the repeated
        // call requires; the captured arguments are passed unchanged.
        int intValue = BitsHelpers.updateChangedFlags(this.$$changed | 1);
        ComposableLambdaBlock composableLambda = this.$content;
        TooltipBox.PlainTooltip(this.$modifier, this.$textStyle, this.$alpha, this.$colorFilter, this.$contentColor, this.$disabledBackgroundColor, composableLambda, (ComposerBase) obj, intValue);
        return UnitType.UNIT;
    }
}
