/*
 * Extends SessionRequest with the three hooks a floating toolbar needs. populateMenu fills the
 * menu, onItemClicked handles a chosen item, and contentRect writes the anchor rectangle into the
 * caller's outRect instead of returning a new one.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Menu;

/**
 * A text toolbar session request (SessionRequest) as the floating action mode reads it: it fills
 * the menu with its items, runs the item that was clicked, and gives the rectangle (in view
 * coordinates) that the toolbar is placed next to. MenuActionHandler casts the gesture to this.
 */
public interface TextToolbarRequest extends SessionRequest {
    void populateMenu(Menu menu);

    /** Runs the clicked item; true when the toolbar should close. */
    boolean onItemClicked(int itemId);

    void contentRect(Rect outRect);
}
