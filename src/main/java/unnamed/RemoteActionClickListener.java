/*
 * Bridges a menu item click to a RemoteAction: the click fires the action's PendingIntent, and the
 * return value reports whether the send went through. The action is fixed at construction and sent
 * again on every click.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.view.MenuItem;

/** Sends a text classification's remote action when its menu item is clicked. */
public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            // Sending can fail only with CanceledException here, which happens once the intent's
            // creator has cancelled it.
            this.action.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled intent makes the click count as not handled, so the menu may go on to
            // handle it in another way.
            return false;
        }
        return true;
    }
}
