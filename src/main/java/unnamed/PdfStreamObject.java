package unnamed;

/**
 * A PDF stream as the object reference checks for one: the same thing as PdfStream, which
 * implements it.
 */
public interface PdfStreamObject {
}
