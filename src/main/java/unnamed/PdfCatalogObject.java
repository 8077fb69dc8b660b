/*
 * Passes the dictionary unchanged to PdfAnnotation and adds nothing, so all reading comes from
 * that base class.
 */
package unnamed;

/**
 * An annotation of a kind the library has no class for (or a dictionary that may be no annotation
 * at all): it reads the common entries only.
 */
public final class PdfCatalogObject extends PdfAnnotation {
    public PdfCatalogObject(AttributeSource dictionary) {
        super(dictionary);
    }
}
