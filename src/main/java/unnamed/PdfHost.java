package unnamed;

/**
 * The PDF reader view whose document PdfReloadAction loads again: a ReloadTarget under the PDF
 * reader's name (rule 1).
 */
public interface PdfHost extends ReloadTarget {
}
