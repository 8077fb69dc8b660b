package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The soft keyboard of a window, driven through its decor view (the insets controller's host). */
public final class KeyboardController implements ControllerHost {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }

    public void show() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View target = view.isInEditMode() || view.onCheckIsTextEditor() ? view : view.findFocus();
        if (target == null) {
            target = view;
        }
        target.requestFocus();
        manager.showSoftInput(target, 0);
    }

    public void hide() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
