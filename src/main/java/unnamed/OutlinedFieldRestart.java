/*
 * Holds the receiver and all twelve arguments of one outlinedDecoration call, plus its change
 * flags. When the composer invokes it with itself, the call is replayed on the same owner with the
 * force bit set.
 */
package unnamed;

/**
 * Restart block of PdfRenderUtil.outlinedDecoration: re-runs the function with the same
 * arguments when its scope is invalidated.
 */
public final class OutlinedFieldRestart implements Function2 {
    /**
     * The receiver the call is replayed on, needed because outlinedDecoration is an instance
     * method.
     */
    public final PdfRenderUtil owner;
    public final String value;
    /**
     * Composable blocks are kept by reference, so the replay draws the same lambdas as the
     * original call.
     */
    public final ComposableBlock innerTextField;
    public final boolean enabled;
    public final boolean singleLine;
    public final TextTransform visualTransformation;
    public final InteractionHolder interactionSource;
    public final boolean isError;
    public final ComposableBlock label;
    public final ComposableBlock placeholder;
    public final PdfColors colors;
    public final InnerPadding contentPadding;
    public final StoredComposable container;
    /**
     * Flags of the original call; the replay adds bit 0 to force recomposition and passes the
     * result through Composer.updateChangedFlags.
     */
    public final int changed;

    public OutlinedFieldRestart(PdfRenderUtil owner, String value, ComposableBlock innerTextField, boolean enabled, boolean singleLine, TextTransform visualTransformation, InteractionHolder interactionSource, boolean isError, ComposableBlock label, ComposableBlock placeholder, PdfColors colors, InnerPadding contentPadding, StoredComposable container, int changed) {
        this.owner = owner;
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // composer must be a ComposerHandle, or the cast throws; the second argument is never
        // read.
        this.owner.outlinedDecoration(this.value, this.innerTextField, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, this.colors, this.contentPadding, this.container, (ComposerHandle) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
