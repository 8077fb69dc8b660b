/*
 * An immutable pair of the client's binder token and its subscription options; both are stored as
 * given, so either may be null.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

/**
 * One subscription of a browser client to a media id (MediaBrowserServiceCompat's
 * subscriptions): the client's token and the options it subscribed with.
 */
public final class CallbackBinding {
    public final IBinder token;
    public final Bundle options;

    public CallbackBinding(IBinder token, Bundle options) {
        this.token = token;
        this.options = options;
    }
}
