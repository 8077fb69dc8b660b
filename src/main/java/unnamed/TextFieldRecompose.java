/*
 * Stores all arguments of one ReaderTextField call, including the defaults mask, so the runtime
 * can replay the call when its scope is invalidated. invoke casts its first argument to Composer,
 * ignores the second, and forwards defaults as is, so parameters that took defaults in the first
 * call take them again.
 */
package unnamed;

/**
 * Restart block of ReaderUiUtils2.ReaderTextField: re-runs the function with the same arguments
 * when its scope is invalidated.
 */
public final class TextFieldRecompose implements Function2 {
    /**
     * These fields hold the values from the time of the call; a replay uses this value, not any
     * newer text held elsewhere.
     */
    public final String value;
    public final ValueCallback3 onValueChange;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final ComposeState textStyle;
    public final ComposableContent label;
    public final ComposableContent placeholder;
    public final ComposableContent supportingText;
    public final boolean isError;
    public final VisualTransform visualTransformation;
    public final ImeOptions keyboardOptions;
    public final TextStyleOptions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final FieldShape shape;
    public final FieldColors colors;
    /**
     * changed holds the per-parameter change flags of the original call and is rewritten by
     * updateChangedFlags on replay.
     */
    public final int changed;
    public final int defaults;

    public TextFieldRecompose(String value, ValueCallback3 onValueChange, Modifier2 modifier, boolean enabled, ComposeState textStyle, ComposableContent label, ComposableContent placeholder, ComposableContent supportingText, boolean isError, VisualTransform visualTransformation, ImeOptions keyboardOptions, TextStyleOptions keyboardActions, boolean singleLine, int maxLines, int minLines, FieldShape shape, FieldColors colors, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing 1 into changed forces the re-run to execute instead of skipping. defaults is
        // passed without updateChangedFlags because it is a mask of omitted arguments, not of
        // change flags.
        ReaderUiUtils2.ReaderTextField(this.value, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.label, this.placeholder, this.supportingText, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.shape, this.colors, (Composer) composer, Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
