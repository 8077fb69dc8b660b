/*
 * Forwards to PropertyScope; form and dictionary must also be a RootHolder and a Paint2, or the
 * casts throw.
 */
package unnamed;

/** An AcroForm choice field ("Ch") shown as a list box (the Combo flag clear). */
public final class ListField extends PropertyScope {
    public ListField(FormDocument form, AttributeSource dictionary, FormFieldContext parent) {
        super((RootHolder) form, (Paint2) dictionary, parent);
    }
}
