/*
 * Draws a text field's container as a composable lambda. The field state, colours, shape and
 * variant are captured at construction. On each invoke it either draws through
 * PdfRenderUtil.KIND_0.container or skips its group, depending on the changed flags it is handed.
 */
package unnamed;

/**
 * The default container of a filled text field (variant 1, remembered by
 * PdfRenderUtil.filledDecoration): draws the field's state-coloured background and indicator
 * through PdfRenderUtil.container with the captured state, colours and shape.
 */
public final class ContainerLambda implements Function2 {
    public final boolean enabled;
    public final boolean isError;
    public final InteractionHolder interactionSource;
    public final PdfColors colors;
    public final AlignmentProvider shape;
    public final int variant;

    public ContainerLambda(boolean enabled, boolean isError, InteractionHolder interactionSource, PdfColors colors, AlignmentProvider shape, int variant) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute gets the low bit of changed and whether the low two bits differ from 2;
        // for example, changed 2 passes 0 and false, while changed 1 passes 1 and true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Only the captured field state goes to the container, and it is passed changed 0;
            // variant is stored but not read here.
            PdfRenderUtil.KIND_0.container(enabled, isError, interactionSource, colors, shape, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The lambda has no result, so it always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
