/*
 * An event-listener factory that logs each new call at debug level and returns itself, so one
 * object serves as the listener for every call.
 */
package unnamed;

import android.util.Log;

/**
 * The HTTP client's event-listener factory installed by the WebDAV client (variant 7): for each
 * new call it logs the call through the client's chunked WebDAV log, and hands back itself as the
 * call's listener.
 */
public final class ClientLambda implements ValueCallback3 {
    public final int variant;
    public final WebDavClient owner;

    public ClientLambda(int variant, WebDavClient owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object call) {
        // The call is turned into text by string concatenation, so its toString decides what is
        // logged.
        WebDavClient.logChunked(Log.DEBUG, "call " + call);
        return this;
    }
}
