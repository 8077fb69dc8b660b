/*
 * Guards a single reply. send marks the result done before delivering, and a second send throws
 * IllegalStateException naming the id.
 */
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * The pending result of a media browser request (MediaBrowserServiceCompat's Result): the item
 * or search results for what was asked (id: a media id or a query) go back once, through the
 * client's result receiver, with a result code (0 found, -1 none) and a bundle.
 */
public class MediaResult {
    public final Object id;
    public final ResultReceiver receiver;
    private boolean sent;

    public MediaResult(Object id, ResultReceiver receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    public void send(int resultCode, Bundle data) {
        if (sent) {
            throw new IllegalStateException("sendResult() called twice for: " + id);
        }
        sent = true;
        // A null receiver still counts as sent, so isDone turns true even when nothing was
        // delivered.
        if (receiver != null) {
            receiver.send(resultCode, data);
        }
    }

    public boolean isDone() {
        return sent;
    }
}
