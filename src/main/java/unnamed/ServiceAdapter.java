/*
 * Connects one text field to the platform keyboard and turns incoming key events into edits of the
 * field's input session. startInput needs a registered node: it routes the host view's input to
 * this adapter, ends any other field's session, focuses the view and shows the keyboard.
 * onKeyEvent reads the session's current value, builds one edit command, applies it through a
 * fresh processor, and passes the result to the session and then to the value callback. clear
 * undoes startInput only while this adapter still owns the view's input.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * A text field's link to the platform's text input (Compose's
 * LegacyPlatformTextInputServiceAdapter): each field has one, its LegacyTextInputModifierNode
 * registers in node while attached. startInput makes the host view take input for that field
 * (AndroidComposeView.textInput: the view is a text editor and hands the input method its input
 * connection) and shows the keyboard through the view's input method manager (LoadingState);
 * clear ends it. The key events that connection sends back (typed text, delete, enter) become
 * edit commands on the value of the node's state's input session, and the new value goes to the
 * session and to the field's value callback.
 */
public final class ServiceAdapter {
    /**
     * Null when no field is registered; startInput then does nothing and onKeyEvent returns false.
     */
    public LegacyTextInputModifierNode node;
    /** Whether the field keeps to one line (enter adds no line break then). */
    public boolean singleLine;
    /**
     * The view given to startInput, kept until clear so the keyboard can be hidden from its
     * window.
     */
    private View view;
    /**
     * Made fresh on each startInput; its lazily resolved input method manager is read both there
     * and in clear.
     */
    private LoadingState inputMethod;

    /** Lets the host view take input for the registered field and shows the keyboard. */
    public final void startInput(View view) {
        if (node == null) {
            return;
        }
        this.view = view;
        if (view instanceof AndroidComposeView) {
            ServiceAdapter previous = ((AndroidComposeView) view).textInput;
            // Another field's input ends: its session closes, so it no longer shows focus.
            if (previous != null && previous != this && previous.node != null && previous.node.legacyState.session != null) {
                previous.node.legacyState.session.dispose();
                InteractionStates.setFocused(previous.node.legacyState, false);
            }
            ((AndroidComposeView) view).textInput = this;
            InteractionStates.setFocused(node.legacyState, true);
        }
        inputMethod = new LoadingState(view);
        // The view asks for focus before the restart and the keyboard request, so both act on the
        // view that now holds focus.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) ((Lazy) inputMethod.inputMethodManager).getValue();
        // The lazy lookup may give null; input then starts without the keyboard being shown.
        if (manager != null) {
            manager.restartInput(view);
            manager.showSoftInput(view, 0);
        }
    }

    /** Ends the input: the host view no longer takes it for this field and the keyboard hides. */
    public final void clear() {
        // Skipped when another adapter has since taken the view's input, so that adapter's
        // keyboard stays up; the view is dropped either way.
        if (view instanceof AndroidComposeView && ((AndroidComposeView) view).textInput == this) {
            ((AndroidComposeView) view).textInput = null;
            InputMethodManager manager = (InputMethodManager) ((Lazy) inputMethod.inputMethodManager).getValue();
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                manager.restartInput(view);
            }
        }
        view = null;
    }

    public final void removeNode(LegacyTextInputModifierNode node) {
        // Only the node that is currently registered is cleared, so a stale removal cannot drop a
        // newer registration.
        if (this.node == node) {
            this.node = null;
        }
    }

    /**
     * A key event from the input connection: typed characters are committed at the selection,
     * delete removes the selection or the character before the cursor (forward delete: the one
     * after it, KeyMapping's DELETE_NEXT_CHAR), enter adds a line break
     * (in a field of several lines). False when it is none of these or no session is open.
     */
    public final boolean onKeyEvent(KeyEvent event) {
        // Without an open session there is no value to edit, so the event is left for other
        // handlers.
        if (node == null || node.legacyState == null || node.legacyState.session == null
                || !node.legacyState.session.isOpen()) {
            return false;
        }
        TextStyle3 value = node.legacyState.session.getValue();
        TextEditOp edit;
        // A multiple-character event with an unknown key code carries a whole string, which is
        // committed at once.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN) {
            edit = new CommitTextEdit(event.getCharacters(), 1);
        } else if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DEL || event.getKeyCode() == KeyEvent.KEYCODE_FORWARD_DEL) {
            boolean back = event.getKeyCode() == KeyEvent.KEYCODE_DEL;
            // With a range selected, for example 1 to 3 in abcd, committing an empty string
            // removes bc and leaves ad. With a bare cursor, one code point is deleted: before the
            // cursor for delete, after it for forward delete.
            edit = PackedRange.start(value.selection) != PackedRange.end(value.selection)
                    ? new CommitTextEdit("", 1) : new CodePointsDelete(back ? 1 : 0, back ? 0 : 1);
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (singleLine) {
                // In a single-line field, enter is reported as handled without making any edit.
                return true;
            }
            edit = new CommitTextEdit("\n", 1);
        } else if (event.getUnicodeChar() != 0) {
            // The character is committed at the selection, with the cursor placed after it.
            edit = new CommitTextEdit(String.valueOf((char) event.getUnicodeChar()), 1);
        } else {
            // Keys that produce no character, such as the arrows, are not handled here.
            return false;
        }
        // A fresh processor starts from the session's current text and selection, so each event
        // edits the latest value.
        AnimationBounds processor = new AnimationBounds(0, false);
        processor.value = value;
        processor.buffer = new EditBuffer(value.text, value.selection);
        TextStyle3 next = processor.apply(List.of(edit));
        // The session receives both the old and the new value, and the value callback runs only
        // after the session has been updated.
        node.legacyState.session.apply(value, next);
        if (node.legacyState.onValueChange != null) {
            node.legacyState.onValueChange.invoke(next);
        }
        return true;
    }
}
