/*
 * An abstract text-field base that adds nothing of its own and hands root, properties and parent
 * straight to PropertyScope.
 */
package unnamed;

/**
 * A terminal form field whose value is text (PDFBox's variable-text field), as the form repair
 * checks for one: PdfContentReader, the text field reader, extends it.
 */
public abstract class FormField extends PropertyScope {
    public FormField(RootHolder root, Paint2 properties, ContainerScope parent) {
        super(root, properties, parent);
    }
}
