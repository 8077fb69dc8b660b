/*
 * Both keyboard actions start from targetView and do nothing when the target is neither a View nor
 * a Window. The input method manager is taken from the chosen view's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard through the input method manager for a target that is a
 * View or a Window (its focused view, else its decor view). mode tells the API level branch it
 * was made for.
 */
public class BaseImeController {
    public final int mode;
    public final Object target;

    public BaseImeController(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * For a Window, the view that holds focus is preferred; the decor view is the fallback when
     * nothing in the window is focused.
     */
    private View targetView() {
        if (this.target instanceof View) {
            return (View) this.target;
        }
        if (this.target instanceof Window) {
            Window window = (Window) this.target;
            View focus = window.getCurrentFocus();
            return focus != null ? focus : window.getDecorView();
        }
        return null;
    }

    public void hideKeyboard() {
        View view = targetView();
        // Hiding works through the view's window token, so any view of that window will do.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showKeyboard() {
        View view = targetView();
        if (view != null) {
            // A view that is no text editor shows the keyboard for its focused child (as
            // SoftwareKeyboardControllerCompat does).
            if (this.target instanceof View && !view.isInEditMode() && !view.onCheckIsTextEditor() && view.findFocus() != null) {
                view = view.findFocus();
            }
            // A focusable view without focus is focused first, so the keyboard is shown for this
            // view rather than for whatever held focus before.
            if (view.isFocusable() && !view.hasFocus()) {
                view.requestFocus();
            }
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }
    }
}
