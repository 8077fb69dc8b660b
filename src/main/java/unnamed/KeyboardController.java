/*
 * Picks one soft-keyboard implementation by API level at construction and forwards show and hide
 * to it.
 */
package unnamed;

import android.os.Build;
import android.view.View;

/**
 * The soft keyboard of a window, driven through its decor view (the insets controller's host;
 * SoftwareKeyboardControllerCompat): from API 30 through the view's insets controller
 * (ImeVisibilityController), before that through the input method manager (BaseImeController).
 */
public final class KeyboardController implements ControllerHost {
    public final View view;
    private final BaseImeController impl;

    public KeyboardController(View view) {
        this.view = view;
        // Build.VERSION_CODES.R is API 30; the choice is fixed for the controller's life, so show
        // and hide never check the version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ImeVisibilityController controller = new ImeVisibilityController(1, view);
            controller.view = view;
            this.impl = controller;
        } else {
            this.impl = new BaseImeController(0, view);
        }
    }

    public void show() {
        impl.showKeyboard();
    }

    public void hide() {
        impl.hideKeyboard();
    }
}
