/*
 * Adds a final kind code to PropertyScope and casts form to RootHolder and dictionary to Paint2
 * for the super call; arguments of other runtime types throw ClassCastException.
 */
package unnamed;

/** An AcroForm button field ("Btn"): kind 0 a check box, 1 a push button, 2 a radio button group. */
public final class ButtonField extends PropertyScope {
    public static final int CHECK_BOX = 0;
    public static final int PUSH_BUTTON = 1;
    public static final int RADIO_BUTTON = 2;

    public final int kind;

    public ButtonField(FormDocument form, AttributeSource dictionary, FormFieldContext parent, int kind) {
        super((RootHolder) form, (Paint2) dictionary, parent);
        this.kind = kind;
    }
}
