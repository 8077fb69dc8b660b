/*
 * Subclasses supply b, and appearance construction reaches them only through constructAppearances.
 */
package unnamed;

/**
 * A markup annotation over its dictionary (PdfAnnotation, under the names SquareAnnotation uses): b builds the
 * annotation's appearance, and constructAppearances hands over to it.
 */
public abstract class MarkupAnnotationBase extends PdfAnnotation {
    public MarkupAnnotationBase(PdfDictionaryType dictionary) {
        super((AttributeSource) dictionary);
    }

    public abstract void b(AnnotationDocument graphicsState);

    @Override
    public void constructAppearances(PdfGraphicsState graphicsState) {
        // The cast requires the caller to pass an AnnotationDocument; any other graphics state
        // throws ClassCastException.
        b((AnnotationDocument) graphicsState);
    }
}
