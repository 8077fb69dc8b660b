/*
 * Adds no behaviour of its own: the constructor passes the widget's dictionary to PdfContext, so
 * every accessor on a PdfPage is PdfContext's.
 */
package unnamed;

/**
 * A widget annotation: the box on a page through which a terminal form field is shown and edited.
 * PageContainer.getPageChildren gives a field's widgets: one per dictionary among its kids, or the
 * field's own dictionary when the field and its single widget are merged. It reads the common
 * annotation entries (Subtype "Widget", Rect, F, AP) as PdfContext does. This is the form code's
 * own class in package unnamed, not io.legere.pdfiumandroid.PdfPage (an open page of the
 * renderer), which PdfRenderUtil names by its import.
 */
public class PdfPage extends PdfContext {
    public PdfPage(AttributeSource dictionary) {
        super(dictionary);
    }
}
