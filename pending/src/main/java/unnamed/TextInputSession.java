package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A text field's session with the input method, from when the field starts taking input until
 * dispose (Compose's TextInputSession): apply hands the field's new value to the input method
 * (the text changed: the input restarts; only the selection or composition moved: the
 * selection is updated), and only while the session is open. InteractionSource named it
 * SnapshotMutableStateImpl and GestureInteractionState InputSessionHandle; both point here.
 */
public final class TextInputSession {
    public final View view;
    private TextStyle3 value;
    private boolean open = true;

    public TextInputSession(View view, TextStyle3 value) {
        this.view = view;
        this.value = value;
    }

    public final boolean isOpen() {
        return open;
    }

    public final TextStyle3 getValue() {
        return value;
    }

    /** Tells the input method about newValue; oldValue null means the previous one is unknown. */
    public final boolean apply(TextStyle3 oldValue, TextStyle3 newValue) {
        if (!open) {
            return false;
        }
        TextStyle3 previous = oldValue != null ? oldValue : this.value;
        this.value = newValue;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return true;
        }
        if (previous == null || oldValue == null || !previous.text.text.equals(newValue.text.text)) {
            manager.restartInput(view);
        } else if (previous.selection != newValue.selection
                || !EqualityUtils.areEqual(previous.composition, newValue.composition)) {
            long composition = newValue.composition != null ? newValue.composition.a : -1L;
            manager.updateSelection(view, PackedRange.start(newValue.selection), PackedRange.end(newValue.selection),
                    composition == -1L ? -1 : PackedRange.start(composition),
                    composition == -1L ? -1 : PackedRange.end(composition));
        }
        return true;
    }

    /** Ends the session: the input method is no longer told of changes. */
    public final void dispose() {
        open = false;
    }
}
