/*
 * Runnable that answers a media browser request for a client identified by its Messenger's binder.
 * It looks up that binder's Resolver in the service's callbacks map, sets it as the service's
 * connector while the result is sent, then clears it. Going by the log messages, mode 0 (the
 * constructor without a Bundle) handles an item lookup and mode 1 handles a search. When the
 * binder is not registered, no result is sent and only a log line tagged MBServiceCompat is
 * written.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;

public final class MediaResultTask implements Runnable {

    public final MediaResult result;
    public final ResultSender callbackHolder;
    public final ResultSender messengerHolder;
    public final String query;
    public final int mode;

    public MediaResultTask(ResultSender callbackHolder, ResultSender messengerHolder, String query, MediaResult result) {
        mode = 0;
        this.callbackHolder = callbackHolder;
        this.messengerHolder = messengerHolder;
        this.query = query;
        this.result = result;
    }

    public MediaResultTask(ResultSender callbackHolder, ResultSender messengerHolder, String query, Bundle extras, MediaResult result) {
        mode = 1;
        this.callbackHolder = callbackHolder;
        this.messengerHolder = messengerHolder;
        this.query = query;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The binder, not the Messenger object, is the key into callbacks, so the same
                // client is found again across different Messenger wrappers of one binder.
                IBinder binder = ((Messenger) messengerHolder.target).getBinder();
                Resolver service = (Resolver) ((MediaSessionService2) callbackHolder.target).callbacks.get(binder);
                if (service != null) {
                    MediaSessionService2 target = (MediaSessionService2) callbackHolder.target;
                    // The connector is set only around the send and is reset to null right after
                    // it.
                    target.connector = service;
                    if ((2 & 2) != 0) {
                        result.send(-1, null);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("media_item", null);
                        result.send(0, bundle);
                    }
                    target.connector = null;
                    break;
                } else {
                    // An unknown client gets no result at all, so anything waiting on the result
                    // is never answered.
                    SharedHelpers.logWithValue("getMediaItem for callback that isn't registered id=", query, "MBServiceCompat");
                    break;
                }
            default:
                IBinder binder2 = ((Messenger) messengerHolder.target).getBinder();
                Resolver resolver = (Resolver) ((MediaSessionService2) callbackHolder.target).callbacks.get(binder2);
                if (resolver != null) {
                    MediaSessionService2 target2 = (MediaSessionService2) callbackHolder.target;
                    // Same bracket as mode 0: the connector is set, a result code of -1 with no
                    // bundle is sent, then the connector is cleared.
                    target2.connector = resolver;
                    result.send(-1, null);
                    target2.connector = null;
                    break;
                } else {
                    SharedHelpers.logWithValue("search for callback that isn't registered query=", query, "MBServiceCompat");
                    break;
                }
        }
    }
}
