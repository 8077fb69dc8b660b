/*
 * An Android Handler on the given Looper that holds its ServiceHost; dispatcher stays null until
 * something assigns it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class CallbackHandler extends Handler {
    public Dispatcher dispatcher;
    public final ServiceHost host;

    public CallbackHandler(ServiceHost host, Looper looper) {
        super(looper);
        this.host = host;
    }
}
