/*
 * Dispatches one IME action code.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

/**
 * Runs a text field's IME action (Compose's KeyboardActionRunner): the field's own handler for
 * the action when it has one (onAction, given the action code), else the default: Done hides the
 * soft keyboard. Action codes are EditorInfo's.
 */
public final class KeyboardActionHandler {
    public final KeyboardController keyboardController;
    public ValueCallback3 onAction;

    public KeyboardActionHandler(KeyboardController keyboardController) {
        this.keyboardController = keyboardController;
    }

    public final void runAction(int imeAction) {
        // A field handler receives every action, Done included, and the default hiding is then
        // skipped.
        if (onAction != null) {
            onAction.invoke(imeAction);
        } else if (imeAction == EditorInfo.IME_ACTION_DONE && keyboardController != null) {
            keyboardController.hide();
        }
    }
}
