/*
 * One final field set by the constructor; this class does no lookups itself.
 */
package unnamed;

/**
 * The resources an XObject is read in (a page's or a form's): resources is the resource set
 * whose cache the XObject's own resources share.
 */
public final class PdfPageContext {
    public final PdfResources resources;

    public PdfPageContext(PdfResources resources) {
        this.resources = resources;
    }
}
