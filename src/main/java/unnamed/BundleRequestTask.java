/*
 * Carries one client request to a MediaSessionService2 and runs it later through run. The
 * constructor chosen fixes mode; token or receiver is null in the form that does not use it. run
 * finds the client record in the service's callbacks map by the binder of the client's Messenger.
 * A subscription records its token and options in the client's list for that id, skipping exact
 * repeats, then calls sendMediaItems. An action replies to a ResultReceiver. Around either reply,
 * the service's connector field holds the client and is reset in finally.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.ResultReceiver;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a media browser request of a Messenger client on the service's thread: mode 0 subscribes
 * the client to a parent id (with the callback token and options it subscribed with), mode 1 runs
 * a custom action that answers through a result receiver. The client is found by its Messenger's
 * binder among the service's registered clients; an unregistered one is logged and gets nothing.
 * This service browses no items (as FrameworkBrowserService), so a subscription is answered with
 * no item list, and a custom action with -1 (not handled).
 */
public final class BundleRequestTask implements Runnable {
    public final ApiClient service;
    public final ApiClient messenger;
    public final String idOrAction;
    public final IBinder token;
    public final Bundle extras;
    public final Object receiver;
    public final int mode;

    public BundleRequestTask(ApiClient service, ApiClient messenger, String mediaId, IBinder token, Bundle options) {
        this.mode = 0;
        this.service = service;
        this.messenger = messenger;
        this.idOrAction = mediaId;
        this.token = token;
        this.extras = options;
        this.receiver = null;
    }

    public BundleRequestTask(ApiClient service, ApiClient messenger, String action, Bundle extras, Object receiver) {
        this.mode = 1;
        this.service = service;
        this.messenger = messenger;
        this.idOrAction = action;
        this.token = null;
        this.extras = extras;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        MediaSessionService2 target = (MediaSessionService2) service.getTarget();
        // messenger's target must be a Messenger; the map is keyed by its binder, not by the
        // wrapper.
        IBinder binder = ((Messenger) messenger.getTarget()).getBinder();
        Resolver client = (Resolver) target.callbacks.get(binder);
        if (client == null) {
            android.util.Log.w("MBServiceCompat", (mode == 0 ? "addSubscription for callback that isn't registered id="
                    : "sendCustomAction for callback that isn't registered action=") + idOrAction);
            return;
        }
        if (mode == 0) {
            // Subscriptions are grouped per media id; the list is created on the first
            // subscription to an id and stored before the repeat check.
            List<Pair<IBinder, Bundle>> subscribed = (List<Pair<IBinder, Bundle>>) client.subscriptions.get(idOrAction);
            if (subscribed == null) {
                subscribed = new ArrayList<>();
                client.subscriptions.put(idOrAction, subscribed);
            }
            // A token already subscribed with the same options is not added twice.
            for (Pair<IBinder, Bundle> pair : subscribed) {
                // Token is compared by identity and options through sameOptions, so one token can
                // subscribe to an id several times with different pages: page 0 and then page 1
                // are both added.
                if (pair.first == token && sameOptions(pair.second, extras)) {
                    return;
                }
            }
            subscribed.add(new Pair<>(token, extras));
            // connector holds the client only while the send runs; finally resets it to null
            // whether or not the send throws.
            target.connector = client;
            try {
                // Sends null in place of items, along with this subscription's options, for this
                // id.
                messenger.sendMediaItems(idOrAction, null, extras);
            } catch (Exception e) {
                // The client went away (RemoteException from its Messenger).
                android.util.Log.w("MBServiceCompat", "Calling onLoadChildren() failed for id=" + idOrAction + " package=" + client.pkg);
            } finally {
                target.connector = null;
            }
            return;
        }
        // As for subscriptions, connector is set only around the reply and cleared in finally.
        target.connector = client;
        try {
            // Replies with result code -1 and no data; a receiver of any other type, or null, gets
            // nothing.
            if (receiver instanceof ResultReceiver) {
                ((ResultReceiver) receiver).send(-1, null);
            }
        } finally {
            target.connector = null;
        }
    }

    /** Options match when both are absent or they ask for the same page and page size. */
    static boolean sameOptions(Bundle a, Bundle b) {
        // The same reference, including both null, matches at once.
        if (a == b) {
            return true;
        }
        // A missing bundle or key reads as -1, so null options equal a bundle without page keys.
        // {PAGE=0, PAGE_SIZE=10} against {PAGE=0} differs, because the sizes are 10 and -1.
        int pageA = a == null ? -1 : a.getInt("android.media.browse.extra.PAGE", -1);
        int pageB = b == null ? -1 : b.getInt("android.media.browse.extra.PAGE", -1);
        int sizeA = a == null ? -1 : a.getInt("android.media.browse.extra.PAGE_SIZE", -1);
        int sizeB = b == null ? -1 : b.getInt("android.media.browse.extra.PAGE_SIZE", -1);
        // Keys other than page and page size are not compared.
        return pageA == pageB && sizeA == sizeB;
    }
}
