package unnamed;

/**
 * The interactive form (AcroForm) a variable-text field belongs to, as the text field reader names
 * it: the same thing as FormDocument, which implements it (and RootHolder, the root of the
 * field property tree, which extends FormDocument).
 */
public interface PdfDocumentState {
}
