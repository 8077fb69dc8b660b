/*
 * getText never returns null: a null value reads as "" and any non-String value reads as its
 * toString. setText stores the text as given, null included, which getText then reads as "".
 */
package unnamed;

/** The state of a text field (TextFieldKt.TextField): an observable state holding the field's text. */
public class InputState extends ObservableState {
    public InputState(String text) {
        super(text);
    }

    public final String getText() {
        Object text = getValue();
        return text == null ? "" : text.toString();
    }

    public final void setText(String text) {
        setValue(text);
    }
}
