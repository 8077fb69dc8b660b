/*
 * Re-runs PdfRenderUtil.container on its owner with the arguments captured when the scope was
 * registered. The composer comes from the first invoke argument, and the second argument is not
 * read.
 */
package unnamed;

/**
 * Restart block of PdfRenderUtil.container: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class ContainerRestart implements Function2 {
    public final PdfRenderUtil owner;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionHolder interactionSource;
    public final PdfColors colors;
    public final AlignmentProvider shape;
    public final int changed;

    public ContainerRestart(PdfRenderUtil owner, boolean enabled, boolean isError, InteractionHolder interactionSource, PdfColors colors, AlignmentProvider shape, int changed) {
        this.owner = owner;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 of the captured changed flags before Composer.updateChangedFlags marks
        // this as a forced re-run, so the container is not skipped as unchanged.
        this.owner.container(this.enabled, this.isError, this.interactionSource, this.colors, this.shape, (ComposerHandle) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
