/*
 * Wraps the catalog dictionary in a final field and adds no behaviour.
 */
package unnamed;

/**
 * The document catalog (the trailer's /Root dictionary).
 */
public final class PdfCatalog {
    public final PdfDictionary dictionary;

    public PdfCatalog(PdfDictionary dictionary) {
        this.dictionary = dictionary;
    }
}
