/*
 * Exposes a PdfBase as a PdfAnnotation by casting it to AttributeSource for the superclass.
 */
package unnamed;

public final class PdfObjectView extends PdfAnnotation {
    public PdfObjectView(PdfBase sourceDict) {
        super((AttributeSource) sourceDict);
    }
}
