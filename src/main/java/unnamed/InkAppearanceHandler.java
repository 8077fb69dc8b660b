/*
 * generateAppearance builds a new FittedPathsOperator on every call from this handler's context
 * and document and lets it draw; the handler keeps no state of its own.
 */
package unnamed;

/**
 * Builds the normal appearance of a ink annotation (each /InkList path stroked). FittedPathsOperator, a final class, holds that drawing; this handler
 * runs it for the annotation.
 */
public final class InkAppearanceHandler extends PdfContentOperator {
    public InkAppearanceHandler(PdfContext annotation, PdfGraphicsState document) {
        super(annotation, document);
    }

    @Override
    public void generateAppearance() {
        new FittedPathsOperator(this.context, this.document).generate();
    }
}
