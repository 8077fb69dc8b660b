/*
 * Adds a page count to the metadata and always passes an empty author to PdfDocumentMetadata.
 */
package unnamed;

/**
 * What PdfRenderUtil.renderPdfInfo learns of a PDF: its title (the file name), page count and
 * thumbnail path. It is the PdfMetadata / PdfDocumentMetadata the importers read.
 */
public final class PdfInfo extends PdfDocumentMetadata {
    public final int pageCount;

    public PdfInfo(String title, int pageCount, String coverPath) {
        super(title, "", coverPath);
        this.pageCount = pageCount;
    }
}
