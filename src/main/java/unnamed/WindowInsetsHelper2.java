/*
 * Wraps a view's root window insets in the compat type and ties the wrapper to the view's root
 * view, or returns null when the view has none.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper2 {
    public static WindowInsetsCompat getRootInsets(View view) {
        WindowInsets windowInsets = view.getRootWindowInsets();
        if (windowInsets == null) {
            return null;
        }
        WindowInsetsCompat result = WindowInsetsCompat.wrap(windowInsets, null);
        WindowInsetsImpl impl = result.impl;
        impl.attachTo(result);
        impl.setRootView(view.getRootView());
        return result;
    }
}
