package unnamed;

/**
 * Restart block of PdfRenderUtil.borderedContainer: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class BorderRestart implements Function2 {
    public final PdfRenderUtil owner;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionHolder interactionSource;
    public final Modifier2 modifier;
    public final PdfColors colors;
    public final AlignmentProvider shape;
    public final float focusedWidth;
    public final float unfocusedWidth;
    public final int changed;
    public final int defaults;

    public BorderRestart(PdfRenderUtil owner, boolean enabled, boolean isError, InteractionHolder interactionSource, Modifier2 modifier, PdfColors colors, AlignmentProvider shape, float focusedWidth, float unfocusedWidth, int changed, int defaults) {
        this.owner = owner;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedWidth = focusedWidth;
        this.unfocusedWidth = unfocusedWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        this.owner.borderedContainer(this.enabled, this.isError, this.interactionSource, this.modifier, this.colors, this.shape, this.focusedWidth, this.unfocusedWidth, (ComposerHandle) composer, Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
