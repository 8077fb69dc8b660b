/*
 * Keeps the form's dictionary in a single final field. This is the form that FormFieldContext
 * receives and passes on to ContainerScope as a RootHolder.
 */
package unnamed;

/**
 * The interactive form (AcroForm) of a PDF document, as the field factory receives it: the form's
 * dictionary, whose Fields array lists the root fields. AcroForm and RootHolder (the root of the
 * field property tree) are other names for the same thing and are meant to be joined with it.
 */
public class FormDocument implements PdfDocumentState {
    public final AttributeSource dictionary;

    public FormDocument(AttributeSource dictionary) {
        this.dictionary = dictionary;
    }
}
