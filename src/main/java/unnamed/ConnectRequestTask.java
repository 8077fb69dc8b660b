/*
 * A Runnable, posted to the service's thread, that registers a connecting Messenger client and
 * answers it. It replaces any record for the same binder and links a death callback that removes
 * only the record it created. It then sends the connect reply; if the send fails, the record is
 * removed at once.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Connects a Messenger client to the media browser service on the service's thread: an earlier
 * connection of the same Messenger is replaced by a new record (package, pid, uid, root hints),
 * which is dropped again when the client's binder dies. The service offers the same root as
 * FrameworkBrowserService (no extras); the client is told it (message 1, with the session token
 * once the service has one), or, if the message cannot reach it, the record is dropped.
 */
public final class ConnectRequestTask implements Runnable {
    public static final String ROOT_ID = "androidx.media3.session.MediaLibraryService";

    public final ApiClient service;
    public final ApiClient messenger;
    public final int uid;
    public final String pkg;
    public final int pid;
    public final Bundle rootHints;

    public ConnectRequestTask(ApiClient service, ApiClient messenger, int uid, String pkg, int pid, Bundle rootHints) {
        this.service = service;
        this.messenger = messenger;
        this.uid = uid;
        this.pkg = pkg;
        this.pid = pid;
        this.rootHints = rootHints;
    }

    @Override
    public void run() {
        MediaSessionService2 target = (MediaSessionService2) service.getTarget();
        Messenger replyTo = (Messenger) messenger.getTarget();
        IBinder binder = replyTo.getBinder();
        // Any earlier record for this binder is dropped before the new one is put, so each binder
        // holds one client.
        target.callbacks.remove(binder);
        Resolver client = new Resolver(target, pkg, pid, uid, rootHints);
        client.sender = new ResultSender(13, replyTo);
        target.callbacks.put(binder, client);
        try {
            // The death callback is posted back to the service handler, so the removal runs on
            // that handler's thread like the rest of this task.
            binder.linkToDeath(() -> target.serviceHandler.post(() -> {
                // This is an identity check: if the client has reconnected meanwhile, its newer
                // record is kept and only this one is removed.
                if (target.callbacks.get(binder) == client) {
                    target.callbacks.remove(binder);
                }
            }), 0);
            Bundle data = new Bundle();
            data.putString("data_media_item_id", ROOT_ID);
            if (target.sessionToken != null) {
                data.putParcelable("data_media_session_token", target.sessionToken.inner);
            }
            // Root hints are sent back as null, not as the hints the client passed.
            data.putBundle("data_root_hints", null);
            Message message = Message.obtain();
            message.what = 1;
            message.arg1 = 2;
            message.setData(data);
            replyTo.send(message);
        } catch (RemoteException e) {
            android.util.Log.w("MBServiceCompat", "Calling onConnect() failed. Dropping client. pkg=" + pkg);
            target.callbacks.remove(binder);
        }
    }
}
