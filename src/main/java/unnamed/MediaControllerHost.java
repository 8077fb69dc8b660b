/*
 * Holds a controller's connection state with a handler bound to the given application looper.
 * release() is one-way and idempotent: it clears connected and drops every callback or message
 * still queued on that handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A media controller as its connection code sees it: the application thread's handler, the
 * listener it reports to, the future completed once connected, and whether it is connected.
 * release() disconnects it for good.
 */
public final class MediaControllerHost {
    public final Handler handler;
    public final ControllerListener listener;
    public final ConnectionFuture connectionFuture;
    public boolean connected;
    public boolean released;

    public MediaControllerHost(Looper applicationLooper, ControllerListener listener, ConnectionFuture connectionFuture) {
        this.handler = new Handler(applicationLooper);
        this.listener = listener;
        this.connectionFuture = connectionFuture;
    }

    public final void release() {
        if (released) {
            return;
        }
        released = true;
        connected = false;
        // A null token removes all callbacks and messages, so nothing posted before release runs
        // after it.
        handler.removeCallbacksAndMessages(null);
    }
}
