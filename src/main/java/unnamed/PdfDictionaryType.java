package unnamed;

/**
 * A PDF dictionary, as SquareAnnotation names the type: the same thing as Paint2, which is to implement it.
 */
public interface PdfDictionaryType extends PdfObject {
}
