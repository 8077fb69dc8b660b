/*
 * Pairs a written document's body with its catalog, and works out the document's effective PDF
 * version from both.
 */
package unnamed;

/**
 * A PDF document being written: its low-level body and its catalog. The version is the
 * catalog's /Version when that is set and newer than the header's, as PDF 1.4 allows.
 */
public final class PdfFile {
    public final PdfBody body;
    public final PdfCatalog catalog;

    public PdfFile(PdfBody body, PdfCatalog catalog) {
        this.body = body;
        this.catalog = catalog;
    }

    public final PdfCatalog catalog() {
        return this.catalog;
    }

    /**
     * Only a header of 1.4 or newer lets the catalog's /Version name count, and only upward:
     * header 1.4 with /1.7 gives 1.7, and with /1.3 stays 1.4; a name that is not a number keeps
     * the header.
     */
    public final float version() {
        float header = this.body.version;
        if (header >= 1.4f) {
            ChainableBase value = this.catalog.dictionary.getObject(PdfName.VERSION);
            if (value instanceof PdfName) {
                try {
                    return Math.max(header, Float.parseFloat(((PdfName) value).name));
                } catch (NumberFormatException e) {
                    return header;
                }
            }
        }
        return header;
    }
}
