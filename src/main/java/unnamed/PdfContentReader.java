/*
 * Caches a field's text value. getContents calls readContent only while no text is held, so a
 * subclass's readContent must call setContents for the value to be kept.
 */
package unnamed;

/**
 * A terminal form field whose value is text (a variable-text field): getAttribute reads an entry
 * of the field, inherited from its ancestors and the form when the field lacks it; readContent
 * reads the value (its subclass says how) and hands it to a ContentSink, which stores it with
 * setContents; getContents gives the text read, null before any read.
 */
public abstract class PdfContentReader extends FormField {
    /**
     * Null means the value has not been read yet, so setContents(null) makes the next getContents
     * read again.
     */
    private String contents;

    /**
     * form is the field's form (a RootHolder, the root of the property tree) and parent the
     * non-terminal field above it (a ContainerScope), or null for a root field.
     */
    public PdfContentReader(PdfDocumentState form, AttributeSource attributes, ResourceLoader parent) {
        // The casts throw ClassCastException when form, attributes or parent is not a RootHolder,
        // Paint2 or ContainerScope; a null parent passes its cast.
        super((RootHolder) form, (Paint2) attributes, (ContainerScope) parent);
    }

    /** The field's entry under key, looked up through its ancestors and the form's defaults. */
    public ChainableBase getAttribute(AttributeKey key) {
        return findProperty(key);
    }

    public abstract void readContent();

    public void setContents(String text) {
        this.contents = text;
    }

    /** The value as text, read on first use. */
    public String getContents() {
        // If readContent stores nothing, every call reads again and returns null.
        if (this.contents == null) {
            readContent();
        }
        return this.contents;
    }
}
