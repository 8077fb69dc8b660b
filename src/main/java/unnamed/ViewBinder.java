/*
 * Counts insets consumers per view so listeners are installed once, by the first attach, and
 * routes each insets dispatch to the view's cached InsetsHolder.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * The window-insets binding of a host view, shared by every insets consumer on it: viewMap (also
 * views and holders) keeps one per view. The first attach starts listening for the view's window
 * insets, which update the view's InsetsHolder, and asks for them again whenever the view is
 * attached; usageCount counts the consumers, and the last one to leave unhooks the listeners.
 */
public final class ViewBinder {
    /**
     * Keys are weak, so an unreachable view lets its binder go; views and holders are this same
     * map, and ViewBinderFactory locks it for access.
     */
    public static final WeakHashMap<View, ViewBinder> viewMap = new WeakHashMap<>();
    public static final WeakHashMap<View, ViewBinder> views = viewMap;
    public static final WeakHashMap<View, ViewBinder> holders = viewMap;

    public int usageCount;
    public final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            // A re-attach asks again so the holder gets the new window's insets.
            view.requestApplyInsets();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };

    public final void attach(View view) {
        if (usageCount == 0) {
            view.setOnApplyWindowInsetsListener((target, insets) -> {
                update(target, insets);
                // Returned unchanged, so the insets stay unconsumed and dispatch continues to
                // child views.
                return insets;
            });
            if (view.isAttachedToWindow()) {
                // Already attached: ask now, as the attach callback will not fire for this
                // attachment.
                view.requestApplyInsets();
            }
            view.addOnAttachStateChangeListener(attachListener);
        }
        usageCount++;
    }

    private static void update(View view, WindowInsets insets) {
        InsetsHolder holder = InsetsCache.CACHE.get(view);
        if (holder != null) {
            holder.update(insets);
        }
    }
}
