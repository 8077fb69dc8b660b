/*
 * Holds an imported PDF's title, author and cover image path as final strings, set once at
 * construction.
 */
package unnamed;

/**
 * Title, author and saved first-page thumbnail of an imported PDF. PdfRenderUtil.renderPdfInfo
 * does not read the document info dictionary, so author stays blank.
 */
public class PdfMetadata {
    public final String title;
    public final String author;
    public final String coverPath;

    public PdfMetadata(String title, String author, String coverPath) {
        this.title = title;
        this.author = author;
        this.coverPath = coverPath;
    }
}
