/*
 * Finds the Activity behind a Context and wraps its Window and decor view in a WindowController
 * set to the stored enabled flag. It returns that controller with the stored ReaderConfig as a
 * WindowResult. The kind field only picks the last int passed to WindowResult: 1 for kind 0 and 0
 * for any other kind. If no Activity is found or it has no window, the result carries a null
 * controller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

public final class ActivityWindowFunction implements ValueCallback3 {
    /**
     * Any value other than 0 takes the default branch, which differs from case 0 only in the
     * WindowResult flag.
     */
    public final int kind;
    public final Context context;
    public final boolean isEnabled;
    public final ReaderConfig options;

    public ActivityWindowFunction(Context context, boolean isEnabled, ReaderConfig options, int kind) {
        this.kind = kind;
        this.context = context;
        this.isEnabled = isEnabled;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        WindowController windowController = null;
        ReaderConfig readerConfig = this.options;
        boolean enabled = this.isEnabled;
        Context context = this.context;
        // The cast throws ClassCastException when obj is not an Event, and the event is used for
        // nothing else.
        Event event = (Event) obj;
        switch (kind) {
            case 0: {
                // getClass acts as a null check, so a null event throws NullPointerException
                // before any lookup.
                event.getClass();
                // Unwrap context wrappers until an Activity is found
                Activity activity;
                // Each ContextWrapper is replaced by its base context until the first Activity is
                // reached, or until a Context that is neither, which yields null.
                while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                    // A null base context throws NullPointerException here rather than counting as
                    // no Activity.
                    context.getClass();
                }
                Window window = activity != null ? activity.getWindow() : null;
                if (window != null) {
                    View decorView = window.getDecorView();
                    windowController = new WindowController(window, decorView);
                }
                // The controller stays null when there is no window, so setEnabled is skipped and
                // null goes into the result.
                if (windowController != null) {
                    windowController.setEnabled(enabled);
                }
                // 1 marks kind 0, and the default branch passes 0.
                return new WindowResult(windowController, readerConfig, 1);
            }
            default: {
                event.getClass();
                Activity activity;
                while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                    context.getClass();
                }
                Window window = activity != null ? activity.getWindow() : null;
                if (window != null) {
                    View decorView = window.getDecorView();
                    windowController = new WindowController(window, decorView);
                }
                if (windowController != null) {
                    windowController.setEnabled(enabled);
                }
                return new WindowResult(windowController, readerConfig, 0);
            }
        }
    }
}
