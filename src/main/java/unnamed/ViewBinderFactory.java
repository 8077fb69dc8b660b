/*
 * Finds or creates a view's binder while holding the map's lock, so concurrent callers for one
 * view always get the same instance, and later calls reuse it.
 */
package unnamed;

import android.view.View;

/** Gives the insets binding shared by every consumer on a host view (ViewBinder.viewMap), making it on first use. */
public final class ViewBinderFactory {
    private ViewBinderFactory() {
    }

    public static ViewBinder forView(View view) {
        synchronized (ViewBinder.viewMap) {
            ViewBinder binder = ViewBinder.viewMap.get(view);
            if (binder == null) {
                binder = new ViewBinder();
                ViewBinder.viewMap.put(view, binder);
            }
            return binder;
        }
    }
}
