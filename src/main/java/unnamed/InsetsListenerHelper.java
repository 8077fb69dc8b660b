/*
 * Installs a view's apply-insets listener in two places: a view tag that records it, and a
 * platform listener that adapts between WindowInsets and the wrapped form.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.dalbevex.readerzen.R;

/**
 * Sets a view's window insets listener (ViewCompat.setOnApplyWindowInsetsListener): the listener
 * is kept in the view's tag and called with the insets wrapped; null removes it, and the view's
 * insets animation callback (kept in its own tag below API 30) gets the insets again.
 */
public final class InsetsListenerHelper {
    private InsetsListenerHelper() {
    }

    public static void setInsetsListener(View view, WindowInsetsListener listener) {
        // Written before the null check, so a null listener also clears the tag.
        view.setTag(R.id.tag_on_apply_window_listener, listener);
        if (listener == null) {
            // On removal, a platform listener kept under the animation-callback tag is put back;
            // if the tag holds anything else, the view is left with no listener.
            Object callbackHolder = view.getTag(R.id.tag_window_insets_animation_callback);
            view.setOnApplyWindowInsetsListener(
                    callbackHolder instanceof View.OnApplyWindowInsetsListener
                            ? (View.OnApplyWindowInsetsListener) callbackHolder : null);
            return;
        }
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                WindowInsets2 result = listener.onApplyWindowInsets(v, WindowInsetsCompat.wrap(insets, v));
                // A null result returns the incoming insets unchanged, so returning null does not
                // consume anything.
                return result != null ? result.toWindowInsets() : insets;
            }
        });
    }
}
