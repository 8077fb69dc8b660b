/*
 * setContent looks at the activity window's content frame: when its first child is already an
 * AndroidComposeView, only that view's content is replaced; otherwise a new view is created, has
 * window insets installed, receives the content and becomes the activity's content view filling
 * the window.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Installs a composition as an activity's content: reuses the AndroidComposeView already there or
 * makes one, composes content into it and sets it as the content view.
 */
public final class ComposeHost {
    private ComposeHost() {
    }

    public static void setContent(Activity activity, Object content) {
        ViewGroup frame = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the first child is checked; e.g. a second setContent on the same activity reuses
        // the view made by the first.
        if (frame != null && frame.getChildCount() > 0 && frame.getChildAt(0) instanceof AndroidComposeView) {
            ((AndroidComposeView) frame.getChildAt(0)).setContent(content);
            return;
        }
        AndroidComposeView view = new AndroidComposeView(activity);
        WindowInsetsSpec.install(view);
        view.setContent(content);
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
