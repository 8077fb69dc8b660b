/*
 * Posted with a service wrapper, a client Messenger wrapper, the parent id and an optional token.
 * run looks up the client's record by its binder and edits that record's subscription map in
 * place.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Pair;

import java.util.Iterator;
import java.util.List;

/**
 * Unsubscribes a Messenger client from a parent id on the service's thread: a null token drops
 * every subscription of the client to that id, else only those made with the token. An
 * unregistered client, or an id it is not subscribed to with the token, is logged.
 */
public final class TokenRequestTask implements Runnable {
    public final ApiClient service;
    public final ApiClient messenger;
    public final String mediaId;
    public final IBinder token;

    public TokenRequestTask(ApiClient service, ApiClient messenger, String mediaId, IBinder token) {
        this.service = service;
        this.messenger = messenger;
        this.mediaId = mediaId;
        this.token = token;
    }

    @Override
    public void run() {
        MediaSessionService2 target = (MediaSessionService2) service.getTarget();
        // The client is keyed by the Messenger's binder, so the same remote client is found even
        // through a different Messenger object.
        IBinder binder = ((Messenger) messenger.getTarget()).getBinder();
        Resolver client = (Resolver) target.callbacks.get(binder);
        if (client == null) {
            android.util.Log.w("MBServiceCompat", "removeSubscription for callback that isn't registered id=" + mediaId);
            return;
        }
        boolean removed = false;
        List<Pair<IBinder, Bundle>> subscribed = (List<Pair<IBinder, Bundle>>) client.subscriptions.get(mediaId);
        if (subscribed != null) {
            if (token == null) {
                // Without a token the whole list goes, and removed is true only if the map held an
                // entry.
                removed = client.subscriptions.remove(mediaId) != null;
            } else {
                Iterator<Pair<IBinder, Bundle>> it = subscribed.iterator();
                while (it.hasNext()) {
                    // Tokens are compared by reference, against the binder object stored when the
                    // subscription was made.
                    if (it.next().first == token) {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while walking the list, and every matching pair is removed, not just the
                        // first.
                        it.remove();
                        removed = true;
                    }
                }
                // An emptied list is dropped, so the id no longer reads as subscribed.
                if (subscribed.isEmpty()) {
                    client.subscriptions.remove(mediaId);
                }
            }
        }
        // Also reached when the id has no list at all.
        if (!removed) {
            android.util.Log.w("MBServiceCompat", "removeSubscription called for " + mediaId + " which is not subscribed");
        }
    }
}
