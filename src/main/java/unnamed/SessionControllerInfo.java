/*
 * Extends ControllerInfo with the raw callback object that a service-side connection delivers
 * events through.
 */
package unnamed;

import android.os.Bundle;

/**
 * The info of a controller that connects through the session service (media3's ControllerInfo
 * as MediaSessionService builds it for a connect request): one thing with ControllerInfo, which
 * it extends. The callback is the adapter that sends the session's events to the controller's
 * binder; it is the controller's event listener when it is one.
 */
public final class SessionControllerInfo extends ControllerInfo {
    public final Object callback;

    public SessionControllerInfo(SessionPeer peer, int libraryVersion, int interfaceVersion, boolean trusted,
            Object callback, Bundle connectionHints) {
        super(peer, libraryVersion, interfaceVersion, trusted,
                callback instanceof RemoteEventListener ? (RemoteEventListener) callback : null, connectionHints);
        this.callback = callback;
    }
}
