/*
 * Extends the platform view holder with a replaceable update callback and one dispatcher object
 * shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The view holder of an AndroidView (an AndroidViewHolder) with its update callback,
 * which DEFAULT_DISPATCHER (OnCommitAffectingUpdate) posts to the view's handler when a state the
 * update read changes.
 */
public class HostView extends AndroidViewHolder {
    /**
     * The dispatcher is static, so all HostView instances post their updates through this single
     * object.
     */
    public static final ActionDispatcher4 DEFAULT_DISPATCHER = new ActionDispatcher4(15);
    /**
     * The callback is public and mutable, and stays null until a caller assigns it.
     */
    public FragmentCallback callback;

    public HostView(Context context, View view) {
        super(context, view);
    }
}
