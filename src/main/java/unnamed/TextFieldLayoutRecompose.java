/*
 * Captures every argument of one TextFieldLayout call, so the composition runtime can invoke it
 * again when that call's scope is invalidated. invoke ignores its second argument, casts the first
 * to Composer, and passes both changed masks through Composer.updateChangedFlags. It ORs 1 into
 * the first mask only.
 */
package unnamed;

/**
 * Restart block of ReaderUiUtils2.TextFieldLayout: re-runs the function with the same arguments
 * when its scope is invalidated.
 */
public final class TextFieldLayoutRecompose implements Function2 {
    /**
     * These are held unchanged from the original call and none are recomputed on restart, so the
     * re-run sees the same content lambdas, label state and padding as before.
     */
    public final ComposableContent textField;
    public final ComposableContent label;
    public final HintContent placeholder;
    public final ComposableContent leading;
    public final ComposableContent trailing;
    public final ComposableContent prefix;
    public final ComposableContent suffix;
    public final boolean singleLine;
    public final LabelPosition labelPosition;
    public final LabelProgress labelProgress;
    public final ContainerContent container;
    public final ComposableContent supporting;
    public final ContentPadding padding;
    public final int changed;
    public final int changed1;

    public TextFieldLayoutRecompose(ComposableContent textField, ComposableContent label, HintContent placeholder, ComposableContent leading, ComposableContent trailing, ComposableContent prefix, ComposableContent suffix, boolean singleLine, LabelPosition labelPosition, LabelProgress labelProgress, ContainerContent container, ComposableContent supporting, ContentPadding padding, int changed, int changed1) {
        this.textField = textField;
        this.label = label;
        this.placeholder = placeholder;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.labelPosition = labelPosition;
        this.labelProgress = labelProgress;
        this.container = container;
        this.supporting = supporting;
        this.padding = padding;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of changed forces the re-run to execute the body instead of skipping it.
        // changed1 carries the flags of the later parameters and gets no forced bit.
        ReaderUiUtils2.TextFieldLayout(this.textField, this.label, this.placeholder, this.leading, this.trailing, this.prefix, this.suffix, this.singleLine, this.labelPosition, this.labelProgress, this.container, this.supporting, this.padding, (Composer) composer, Composer.updateChangedFlags(this.changed | 1), Composer.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
