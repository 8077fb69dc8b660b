/*
 * Carries a PostScript XObject's stream and subtype through to PdfXObject unchanged and adds
 * nothing of its own.
 */
package unnamed;

/**
 * A PostScript XObject (Subtype PS): a stream of PostScript code that PDF viewers do not run; it
 * is kept only so that the document can be read and written whole.
 */
public final class PdfFormXObject extends PdfXObject {
    public PdfFormXObject(PdfDictionary stream, AttributeKey subtype) {
        super(stream, subtype);
    }
}
