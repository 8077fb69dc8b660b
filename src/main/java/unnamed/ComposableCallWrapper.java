/*
 * Captures every argument of one ComposeScreens.LabeledTextFieldLayout call so that the call can
 * be run again with whatever Composer invoke receives. invoke replays the stored values unchanged,
 * adjusts only the two masks, and returns Unit.
 */
package unnamed;

public final class ComposableCallWrapper implements Function2 {
    public final Function2 leadingContent;
    public final ContentFunction2 contentProvider;
    public final Function2 startContent;
    public final Function2 endContent;
    public final Function2 topContent;
    public final Function2 bottomContent;
    public final Function2 centerContent;
    public final boolean enabled;
    public final FieldShape shape;
    public final FieldTextStyle textStyle;
    public final ValueCallback3 onValueChange;
    public final ComposableLambda3 indicator;
    public final Function2 trailingContent;
    public final Theme textLayout;
    /**
     * Masks from the captured call; both pass through Bits.updateChangedFlags in invoke before
     * being forwarded.
     */
    public final int changed;
    public final int changedDefault;

    public ComposableCallWrapper(Function2 leadingContent, ContentFunction2 contentProvider, Function2 startContent, Function2 endContent, Function2 topContent, Function2 bottomContent, Function2 centerContent, boolean enabled, FieldShape shape, FieldTextStyle textStyle, ValueCallback3 onValueChange, ComposableLambda3 indicator, Function2 trailingContent, Theme textLayout, int changed, int changedDefault) {
        this.leadingContent = leadingContent;
        this.contentProvider = contentProvider;
        this.startContent = startContent;
        this.endContent = endContent;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.centerContent = centerContent;
        this.enabled = enabled;
        this.shape = shape;
        this.textStyle = textStyle;
        this.onValueChange = onValueChange;
        this.indicator = indicator;
        this.trailingContent = trailingContent;
        this.textLayout = textLayout;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer. The second is only checked to be an Integer, and
        // its value is ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit of the stored changed mask is set before the helper runs; the default
        // mask goes through the same helper without that bit.
        int changedFlags = Bits.updateChangedFlags(this.changed | 1);
        int defaultFlags = Bits.updateChangedFlags(this.changedDefault);
        // Arguments go back in the order they were captured, with the composer and both masks
        // last.
        ComposeScreens.LabeledTextFieldLayout(this.leadingContent, this.contentProvider, this.startContent, this.endContent, this.topContent, this.bottomContent, this.centerContent, this.enabled, this.shape, this.textStyle, this.onValueChange, this.indicator, this.trailingContent, this.textLayout, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
