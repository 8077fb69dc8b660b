package unnamed;

/**
 * Replays ComposerAnimationHelpers.AnimatedVisibility with its captured arguments; the second invoke argument is read as an int only to
 * check it is a number, and its value is not used.
 */
public final class ContentLambda7 extends CompiledLambda implements AnyFunction2 {
    public final boolean $checked;
    public final VisibilityTransition $colors;
    public final int $flags;
    public final int $flags$1;
    public final ComposableLambdaBlock $icon;
    public final ModifierChain $iconStyle;
    public final String $label;
    public final VisibilityTransition $shape;

    public ContentLambda7(boolean checked, ModifierChain iconStyle, VisibilityTransition shape, VisibilityTransition colors, String label, ComposableLambdaBlock icon, int flags, int defaultFlags) {
        super(2);
        this.$checked = checked;
        this.$iconStyle = iconStyle;
        this.$shape = shape;
        this.$colors = colors;
        this.$label = label;
        this.$icon = icon;
        this.$flags = flags;
        this.$flags$1 = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only flags gets bit 1 set and goes through BitsHelpers.updateChangedFlags; defaultFlags is passed on unchanged.
        ComposerAnimationHelpers.AnimatedVisibility(this.$checked, this.$iconStyle, this.$shape, this.$colors, this.$label, this.$icon, (ComposerBase) obj, BitsHelpers.updateChangedFlags(this.$flags | 1), this.$flags$1);
        return UnitType.UNIT;
    }
}
