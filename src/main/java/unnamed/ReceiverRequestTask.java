/*
 * The two constructors fix mode: 0 takes a media id and no extras, and 1 takes a query and extras.
 * run uses mode only to choose the log text. run unwraps the service and messenger from their
 * ApiClient wrappers and looks the client up in target.callbacks by the messenger's binder. On a
 * hit it sets target.connector to that client while the reply is sent, and clears it in finally so
 * the connector never outlives the request, even if sending throws.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.ResultReceiver;

/**
 * Runs a media browser request that answers through a result receiver, on the service's thread:
 * mode 0 fetches an item by media id, mode 1 runs a search (as MediaResultTask does for its
 * callers). The client is found by its Messenger's binder among the service's registered
 * clients; this service browses no items, so a registered client is told -1 (nothing found) and
 * an unregistered one is logged and gets nothing.
 */
public final class ReceiverRequestTask implements Runnable {
    public final ApiClient service;
    public final ApiClient messenger;
    public final String idOrQuery;
    public final Bundle extras;
    public final Object receiver;
    public final int mode;

    public ReceiverRequestTask(ApiClient service, ApiClient messenger, String mediaId, Object receiver) {
        this.mode = 0;
        this.service = service;
        this.messenger = messenger;
        this.idOrQuery = mediaId;
        this.extras = null;
        this.receiver = receiver;
    }

    public ReceiverRequestTask(ApiClient service, ApiClient messenger, String query, Bundle extras, Object receiver) {
        this.mode = 1;
        this.service = service;
        this.messenger = messenger;
        this.idOrQuery = query;
        this.extras = extras;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        MediaSessionService2 target = (MediaSessionService2) service.getTarget();
        // The lookup key is the messenger's binder, not the Messenger object, so the callbacks map
        // must be keyed by binder.
        IBinder binder = ((Messenger) messenger.getTarget()).getBinder();
        Resolver client = (Resolver) target.callbacks.get(binder);
        if (client == null) {
            android.util.Log.w("MBServiceCompat", (mode == 0 ? "getMediaItem for callback that isn't registered id="
                    : "search for callback that isn't registered query=") + idOrQuery);
            return;
        }
        target.connector = client;
        try {
            MediaResult result = new MediaResult(idOrQuery,
                    receiver instanceof ResultReceiver ? (ResultReceiver) receiver : null);
            // Result code -1 with no data is sent whatever the id or query, and this happens only
            // for a registered client.
            result.send(-1, null);
        } finally {
            target.connector = null;
        }
    }
}
