/*
 * Adds nothing to PdfMetadata; the constructor hands title, author and cover path straight to it.
 */
package unnamed;

/**
 * Another name for PdfMetadata, as ArchiveImporter reads it. Thin subclass.
 */
public class PdfDocumentMetadata extends PdfMetadata {
    public PdfDocumentMetadata(String title, String author, String coverPath) {
        super(title, author, coverPath);
    }
}
