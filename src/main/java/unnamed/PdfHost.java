package unnamed;

/**
 * The PDF reader view whose document PdfReloadAction loads again: a ReloadTarget under the PDF
 * reader's name.
 */
public interface PdfHost extends ReloadTarget {
}
