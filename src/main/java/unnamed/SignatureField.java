/*
 * Adds no state or behaviour. The casts throw ClassCastException if form or dictionary is not of
 * the type the parent expects.
 */
package unnamed;

/** An AcroForm signature field ("Sig"): a terminal field whose value is the signature dictionary. */
public final class SignatureField extends PropertyScope {
    public SignatureField(FormDocument form, AttributeSource dictionary, FormFieldContext parent) {
        super((RootHolder) form, (Paint2) dictionary, parent);
    }
}
