/*
 * Keeps one implementation object per session holder, together with the per-controller state its
 * commands touch: button layouts, last results, and controllers reached through the session
 * service. of creates or reuses the object under a lock on a weak map. After release, writes to
 * the maps are ignored, new service connections get an immediate disconnect notice, and the next
 * call to of builds a fresh object.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Process;

import java.util.HashMap;

/**
 * A media session as its commands see it: the token controllers connect with, the listener the
 * session service gets changes through, the event that is sent on custom events, and the
 * per-controller button layouts and last command results.
 */
public final class MediaSessionImpl {
    public final String id;
    public final SessionTokenInfo token;
    public final SessionEvent sessionEvent;
    public SessionServiceListener serviceListener;
    public final HashMap<ControllerInfo, Object> buttons = new HashMap<>();
    public final HashMap<ControllerInfo, SessionResult> results = new HashMap<>();
    /**
     * Weak keys: an entry disappears once its holder is no longer reachable, even without release.
     */
    private static final java.util.WeakHashMap<MediaSessionHolder, MediaSessionImpl> IMPLS = new java.util.WeakHashMap<>();
    /**
     * A plain Binder per object gives each session a distinct identity for asBinder to return.
     */
    private final Binder binder = new Binder();
    /**
     * volatile, so a release on one thread is seen by of and by the released checks on other
     * threads.
     */
    private volatile boolean released;

    public MediaSessionImpl(String id, SessionTokenInfo token, SessionEvent sessionEvent) {
        this.id = id;
        this.token = token;
        this.sessionEvent = sessionEvent;
    }

    /**
     * The implementation of a session held by a MediaSessionHolder (which, being in the built
     * tree, cannot name this class): made on first use from the holder's SessionCore (its id, this
     * process as the session's uid and package, its extras and platform token) and kept until
     * the session is released.
     */
    public static MediaSessionImpl of(MediaSessionHolder holder) {
        synchronized (IMPLS) {
            MediaSessionImpl impl = IMPLS.get(holder);
            // A released object is replaced, so a holder whose session was released gets a new,
            // unreleased implementation.
            if (impl == null || impl.isReleased()) {
                SessionCore core = holder.session;
                SessionTokenInfo token = new SessionTokenInfo(Process.myUid(), 0, 0,
                        core.context.getPackageName(), null, core.sessionExtras,
                        holder.getSessionToken().session.getSessionToken());
                // No session event is set for implementations made here.
                impl = new MediaSessionImpl(core.id, token, null);
                IMPLS.put(holder, impl);
            }
            return impl;
        }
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
        // Controllers that came through the session service are told the session is gone.
        for (ControllerBinder controller : new java.util.ArrayList<>(serviceControllers.values())) {
            ControllerNotifier.notifyDisconnected(controller);
        }
        serviceControllers.clear();
    }

    /** Controllers connected through the session service, with the binder each is reached on. */
    public final HashMap<ControllerInfo, ControllerBinder> serviceControllers = new HashMap<>();

    /**
     * Connects a controller that the session service handed to this session (media3's
     * MediaSessionStub.connect): it is kept until the session is released; a released session
     * tells the controller at once that it is not connected.
     */
    public final void connectFromService(ControllerBinder controller, ControllerInfo controllerInfo) {
        if (released) {
            ControllerNotifier.notifyDisconnected(controller);
            return;
        }
        // A second connect with an equal ControllerInfo replaces the stored binder.
        serviceControllers.put(controllerInfo, controller);
    }

    /** Sets the custom button layout one controller sees; completes at once. */
    public final CompletedFuture setButtons(ControllerInfo controllerInfo, ReadOnlyList layout) {
        if (!released) {
            buttons.put(controllerInfo, layout);
        }
        // The same completed future is returned whether or not the layout was stored.
        return CompletedFuture.VOID;
    }

    /** Records the result of command sequence for the controller. */
    public final void sendResult(ControllerInfo controllerInfo, int sequence, SessionResult result) {
        if (!released) {
            // Only the latest result per controller is kept; sequence is not stored.
            results.put(controllerInfo, result);
        }
    }
}
