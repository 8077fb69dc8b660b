/*
 * Composes a text field's container by wrapping one ContainerLambda built from the same arguments
 * and forwarding every invoke to it.
 */
package unnamed;

/**
 * The container of a text field (variant 0, built by NavHostContent and run by
 * ReaderUiUtils2.TextFieldLayout behind the field): the same body as ContainerLambda, the
 * state-coloured background and indicator drawn by PdfRenderUtil.container.
 */
public final class ContainerContent implements Function2 {
    public final ContainerLambda body;

    public ContainerContent(boolean enabled, boolean isError, Object interactionSource, Object colors, AlignmentProvider shape, int variant) {
        // The casts run here, so an interactionSource or colors of another type fails with
        // ClassCastException when the object is built, not when it draws.
        this.body = new ContainerLambda(enabled, isError, (InteractionHolder) interactionSource, (PdfColors) colors, shape, variant);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(composer, changed);
    }
}
