package unnamed;

/**
 * Any PDF object, as SquareAnnotation names the type: the same thing as ChainableBase, which implements it.
 */
public interface PdfObject {
}
