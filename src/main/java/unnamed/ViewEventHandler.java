/*
 * Exposes one shared instance through a static field, with a touch method taking a view plus touch
 * and drag state.
 */
package unnamed;

import android.view.View;

public final class ViewEventHandler {
    /** Shared stateless event handler instance. */
    public static final ViewEventHandler instance = new ViewEventHandler();

    public final boolean handleTouch(View view, TouchState touchState, DragState dragState) {
        throw null;
    }
}
