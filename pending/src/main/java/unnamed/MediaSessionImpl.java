package unnamed;

import android.os.Binder;
import android.os.IBinder;

import java.util.HashMap;

/**
 * A media session as its commands see it: the token controllers connect with, the listener the
 * session service gets changes through, the event that is sent on custom events, and the
 * per-controller button layouts and last command results.
 */
public final class MediaSessionImpl {
    public final String id;
    public final MediaSessionToken token;
    public final SessionEvent sessionEvent;
    public SessionServiceListener serviceListener;
    public final HashMap<ControllerInfo, Object> buttons = new HashMap<>();
    public final HashMap<ControllerInfo, SessionResult> results = new HashMap<>();
    private final Binder binder = new Binder();
    private volatile boolean released;

    public MediaSessionImpl(String id, MediaSessionToken token, SessionEvent sessionEvent) {
        this.id = id;
        this.token = token;
        this.sessionEvent = sessionEvent;
    }

    public final IBinder asBinder() {
        return binder;
    }

    public final boolean isReleased() {
        return released;
    }

    public final void release() {
        released = true;
        buttons.clear();
        results.clear();
        serviceListener = null;
    }

    /** Sets the custom button layout one controller sees; completes at once. */
    public final CompletedFuture setButtons(ControllerInfo controllerInfo, ReadOnlyList layout) {
        if (!released) {
            buttons.put(controllerInfo, layout);
        }
        return CompletedFuture.VOID;
    }

    /** Records the result of command sequence for the controller. */
    public final void sendResult(ControllerInfo controllerInfo, int sequence, SessionResult result) {
        if (!released) {
            results.put(controllerInfo, result);
        }
    }
}
