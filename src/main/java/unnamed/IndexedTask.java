/*
 * A Runnable whose behaviour is picked by variant; owner and arg are cast per case, so they must
 * match the variant. Only variant 0 exists, and any other throws when run.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

/**
 * A task run on an executor, chosen by variant:
 * - 0: owner is a VersionNotifier, arg the Context it was made with: registers a
 *   MediaBroadcastReceiver (kind 3) for connectivity changes, so each change (and the sticky
 *   broadcast replayed at registration) makes the notifier read the network type again.
 */
public final class IndexedTask implements Runnable {
    public final Object owner;
    public final int variant;
    public final Object arg;

    public IndexedTask(Object owner, int variant, Object arg) {
        this.owner = owner;
        this.variant = variant;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (variant) {
            case 0: {
                VersionNotifier notifier = (VersionNotifier) owner;
                IntentFilter filter = new IntentFilter();
                // The filter matches only the connectivity-change broadcast action.
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                ((Context) arg).registerReceiver(new MediaBroadcastReceiver(3, notifier), filter);
                return;
            }
            default:
                throw new IllegalStateException("no IndexedTask variant " + variant);
        }
    }
}
