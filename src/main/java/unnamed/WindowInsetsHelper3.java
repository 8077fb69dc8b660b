/*
 * Static helpers for views: one installs an accessibility delegate, the other attaches or clears a
 * window-insets animation callback, natively on Android R and later and through view tags and an
 * apply-insets listener below that.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import com.dalbevex.readerzen.R;

import java.util.WeakHashMap;

public abstract class WindowInsetsHelper3 {
    public static final int ZERO;
    static {
        ZERO = 0;
        new WeakHashMap();
    }

    public static void applyAccessibilityDelegate(ViewGroup view, AccessibilityDelegateCompat delegate) {
        // An AUTO setting is raised to YES; other explicit settings are left unchanged.
        if (view.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        view.setAccessibilityDelegate(delegate.delegateBridge);
    }

    public static void setWindowInsetsCallback(View view, InsetsAnimationCallback insetsCallback) {
        int n = Build.VERSION.SDK_INT;
        if (n >= Build.VERSION_CODES.R) {
            if (insetsCallback != null) {
                view.setWindowInsetsAnimationCallback(new WindowInsetsAnimationWrapper(insetsCallback));
                return;
            }
            // A null callback removes any platform callback set earlier.
            view.setWindowInsetsAnimationCallback(null);
            return;
        }
        PathInterpolator pathInterpolator = WindowInsetsAnimationDispatcher.OVERSHOOT_INTERPOLATOR;
        ViewCallbackHolder viewCallbackHolder = insetsCallback != null ? new ViewCallbackHolder(view, insetsCallback) : null;
        view.setTag(R.id.tag_window_insets_animation_callback, viewCallbackHolder);
        // The listener is installed only if no compat dispatch or apply-insets listener tag is
        // present, so those are not overwritten; a null holder then clears the listener.
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(viewCallbackHolder);
        }
    }
}
