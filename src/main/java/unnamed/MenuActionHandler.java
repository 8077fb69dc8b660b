/*
 * Dispatches one callback of a text toolbar session by kind. Both kinds cast gesture to the
 * session's TextToolbarRequest. Kind 0 fills a Menu or forwards a clicked item's id, and kind 1
 * writes the content rectangle. Any other kind throws IllegalStateException.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The two handlers of a text toolbar session (ActionModeCoroutine.runActionMode), over the
 * session's request: kind 0 handles the menu (a Menu to fill, a MenuItem that was clicked), kind 1
 * fills the content rectangle that the floating toolbar is placed next to.
 */
public final class MenuActionHandler {
    public final ActionModeController host;
    public final Object gesture;
    public final int kind;

    public MenuActionHandler(ActionModeController host, Object gesture, int kind) {
        this.host = host;
        this.gesture = gesture;
        this.kind = kind;
    }

    /** Gives true when the event was handled (a filled menu, or a click that closes the toolbar). */
    public boolean invoke(Object arg) {
        TextToolbarRequest request = (TextToolbarRequest) gesture;
        switch (kind) {
            case 0:
                // Kind 0 takes either argument. A Menu is refilled; anything else is cast to
                // MenuItem, so any other type throws ClassCastException.
                if (arg instanceof Menu) {
                    ((Menu) arg).clear();
                    // The menu is cleared first so that refilling it does not leave the previous
                    // items in place.
                    request.populateMenu((Menu) arg);
                    // After a fill, toolbarState is marked shown and true is returned.
                    host.toolbarState.setShown(true);
                    return true;
                }
                // For a click, the result is whatever the request returns for the item id.
                return request.onItemClicked(((MenuItem) arg).getItemId());
            case 1:
                request.contentRect((Rect) arg);
                return true;
            default:
                throw new IllegalStateException("MenuActionHandler kind " + kind);
        }
    }
}
