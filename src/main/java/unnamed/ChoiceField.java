/*
 * Builds a combo-box choice field, casting the form to RootHolder and the dictionary to Paint2 for
 * the base class.
 */
package unnamed;

/** An AcroForm choice field ("Ch") shown as a combo box (the Combo flag set). */
public final class ChoiceField extends PropertyScope {
    public ChoiceField(FormDocument form, AttributeSource dictionary, FormFieldContext parent) {
        super((RootHolder) form, (Paint2) dictionary, parent);
    }
}
