/*
 * Hides and shows the soft keyboard for the attached view, using the view's WindowInsetsController
 * when it has one and otherwise leaving the work to BaseImeController. The view field must be set
 * before either call; while it is null, hiding falls straight to the base class and showing does
 * only the base class step.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends BaseImeController {
    public View view;

    @Override
    public final void hideKeyboard() {
        View view = this.view;
        WindowInsetsController controller = view != null ? view.getWindowInsetsController() : null;
        if (controller != null) {
            // The flag starts false and is read right after the listener is registered, so only a
            // value set during registration counts; if it is still false the keyboard is also
            // hidden through InputMethodManager, and either way the listener is removed and the
            // controller is asked to hide the IME.
            AtomicBoolean controllable = new AtomicBoolean(false);
            InsetsChangeListener listener = new InsetsChangeListener(controllable);
            controller.addOnControllableInsetsChangedListener(listener);
            if (!controllable.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            controller.removeOnControllableInsetsChangedListener(listener);
            controller.hide(WindowInsets.Type.ime());
            return;
        }
        // Reached when view is null or has no insets controller.
        super.hideKeyboard();
    }

    @Override
    public final void showKeyboard() {
        View view = this.view;
        if (view != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController controller = view != null ? view.getWindowInsetsController() : null;
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
        // The base show runs in every case, after the controller request when there is one.
        super.showKeyboard();
    }

    public ImeVisibilityController(int mode, Object target) {
        super(mode, target);
    }
}
