package unnamed;

/**
 * The document state an annotation builds its appearance for, as SquareAnnotation names the type: the same
 * thing as PdfGraphicsState, which is to implement it.
 */
public interface AnnotationDocument {
}
