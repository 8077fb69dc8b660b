/*
 * Holds every argument of one call to $selected.f so that the call can be made again later with a
 * new Composer. invoke casts its first argument to Composer and ignores the second. It derives the
 * flag word from the stored $changed and passes the stored values back in the order the
 * constructor received them.
 */
package unnamed;

public final class TextFieldComposable implements Function2 {
    public final boolean $colors;
    public final AlignmentProvider enabled;
    public final Function2 $readOnly;
    public final int $changed;
    public final Function2 $prefix;
    public final UninitializedValue $selected;
    public final Function2 $interactionSource;
    public final VisualTransformation $leadingIcon$delegate;
    public final boolean $isError;
    public final IndicatorColors $trailingIcon;
    public final EventChannelHolder $colors$delegate;
    public final String $value;
    public final Function2 $label;
    public final Function2 $supportingText;
    public final InsetsPaddingValues $leadingIcon;
    public final boolean $enabled;

    /**
     * Field names do not follow argument positions: the third argument is stored as $prefix, the
     * first boolean as $colors and the AlignmentProvider as enabled. invoke reads them back in
     * constructor order, so go by position, not name.
     */
    public TextFieldComposable(UninitializedValue uninitializedValue, String str, Function2 function2, boolean z, boolean z2, VisualTransformation pv5Var, EventChannelHolder eventChannelHolder, boolean z3, Function2 function22, Function2 function23, Function2 function24, AlignmentProvider alignmentProvider, IndicatorColors indicatorColors, InsetsPaddingValues tc3Var, Function2 function25, int i) {
        this.$selected = uninitializedValue;
        this.$value = str;
        this.$prefix = function2;
        this.$colors = z;
        this.$isError = z2;
        this.$leadingIcon$delegate = pv5Var;
        this.$colors$delegate = eventChannelHolder;
        this.$enabled = z3;
        this.$readOnly = function22;
        this.$interactionSource = function23;
        this.$label = function24;
        this.enabled = alignmentProvider;
        this.$trailingIcon = indicatorColors;
        this.$leadingIcon = tc3Var;
        this.$supportingText = function25;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // Bit 0 is set on the stored $changed value. The result of ComposerKt.B becomes the last
        // argument of f.
        int emitBulletin = ComposerKt.B(this.$changed | 1);

        // The Composer is inserted just before the flag word, after all the stored values.
        this.$selected.f(this.$value, this.$prefix, this.$colors, this.$isError, this.$leadingIcon$delegate, this.$colors$delegate, this.$enabled, this.$readOnly, this.$interactionSource, this.$label, this.enabled, this.$trailingIcon, this.$leadingIcon, this.$supportingText, composer, emitBulletin);
        return Unit.INSTANCE;
    }
}
