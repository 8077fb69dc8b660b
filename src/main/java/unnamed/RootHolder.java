/*
 * Adds a final defaults object to the FormDocument built from the given dictionary.
 */
package unnamed;

/**
 * The root of a PDF form's field property tree: another name for FormDocument (the AcroForm
 * dictionary), which it extends. defaults holds the form-wide values (the entries fields
 * inherit last, after their own and their ancestors').
 */
public class RootHolder extends FormDocument {
    public final Paint2 defaults;

    public RootHolder(AttributeSource dictionary, Paint2 defaults) {
        super(dictionary);
        this.defaults = defaults;
    }
}
