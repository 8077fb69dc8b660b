/*
 * Takes connection requests on binder threads and leaves the real work to the service's main
 * thread, so connect only captures identity, checks permissions and posts. pendingControllers is
 * the state these threads share: connect adds to it, and release snapshots and empties it. Once
 * release has cleared the service reference, any later connect answers its caller with a
 * disconnect straight away instead of queuing.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;

import androidx.media3.session.MediaSessionService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The binder a media session service hands to controllers that bind with its SERVICE_INTERFACE
 * (media3's MediaSessionServiceStub). A controller calls connect with its request; the stub
 * notes who is calling, keeps the controller pending and, on the service's main thread
 * (DispatchingRunnable kind 1), asks the service for a session to connect it to. The service is
 * held weakly, and release (on the service's destroy) tells every still-pending controller that
 * it will not be served. Controllers in this process find the stub through queryLocalInterface
 * with DESCRIPTOR; the program has no parcel format for calls from other processes, so onTransact
 * is the plain Binder one.
 */
public final class SessionServiceStub extends Binder implements IInterface {
    public static final String DESCRIPTOR = "androidx.media3.session.IMediaSessionService";

    /**
     * Weak, so holding the stub does not by itself keep the service reachable.
     */
    public final WeakReference<MediaSessionService> serviceReference;
    /**
     * A concurrent set, because connect adds from binder threads while release may iterate at the
     * same time.
     */
    public final Set<ControllerBinder> pendingControllers = ConcurrentHashMap.newKeySet();
    /**
     * Bound to the service's main looper at construction; every posted dispatch runs there, in
     * post order.
     */
    private final Handler handler;

    public SessionServiceStub(MediaSessionService service) {
        this.serviceReference = new WeakReference<>(service);
        this.handler = new Handler(service.getMainLooper());
        // Registers this object for queryLocalInterface(DESCRIPTOR), so callers in the same
        // process get the stub itself instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * A controller asks to be connected. A request without a controller is dropped; once the
     * service is gone the controller is told at once that it is not connected.
     */
    public void connect(ControllerBinder caller, ControllerConnectRequest request) {
        // Both are needed later: the caller to notify, the request for its package name and pid.
        if (caller == null || request == null) {
            return;
        }
        MediaSessionService service = serviceReference.get();
        if (service == null) {
            ControllerNotifier.notifyDisconnected(caller);
            return;
        }
        // Read before clearCallingIdentity, which resets them to this process's own identity.
        int uid = Binder.getCallingUid();
        int callingPid = Binder.getCallingPid();
        // The permission checks and the post run under this process's identity; the finally block
        // restores the caller's identity even if a check throws.
        long identity = Binder.clearCallingIdentity();
        try {
            // A call from this process has no calling pid of its own; the request's is used.
            int pid = callingPid != 0 ? callingPid : request.pid;
            SessionPeer peer = new SessionPeer(request.packageName, pid, uid);
            boolean trusted = isTrustedForMediaControl(service.getApplicationContext(), pid, uid);
            // Added before posting, so a release racing with the dispatch still finds and notifies
            // this controller.
            pendingControllers.add(caller);
            // trusted is computed here, on the binder thread, and carried to the main thread
            // together with the peer and the request.
            handler.post(new DispatchingRunnable(this, caller, peer, request, trusted));
        } finally {
            Binder.restoreCallingIdentity(identity);
        }
    }

    /**
     * A caller is trusted with media control when it is the system, or holds the permission to
     * control media or the status bar.
     */
    private static boolean isTrustedForMediaControl(Context context, int pid, int uid) {
        // The system uid passes without any permission lookup.
        if (uid == Process.SYSTEM_UID) {
            return true;
        }
        // With an explicit pid and uid, checkPermission checks the caller rather than this
        // process; either permission is enough.
        return context.checkPermission(Manifest.permission.MEDIA_CONTENT_CONTROL, pid, uid)
                        == PackageManager.PERMISSION_GRANTED
                || context.checkPermission("android.permission.STATUS_BAR_SERVICE", pid, uid)
                        == PackageManager.PERMISSION_GRANTED;
    }

    /** The service is going away: nothing more is connected, and pending controllers are told so. */
    public void release() {
        // Cleared first, so a connect arriving from now on notifies its caller instead of queuing.
        serviceReference.clear();
        // Drops every DispatchingRunnable not yet run, so none of them connects a controller after
        // release.
        handler.removeCallbacksAndMessages(null);
        // Iterates a snapshot, so changes to the set during the notifications cannot affect this
        // loop.
        for (ControllerBinder controller : new ArrayList<>(pendingControllers)) {
            ControllerNotifier.notifyDisconnected(controller);
        }
        pendingControllers.clear();
    }
}
