package androidx.media3.session;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;

import unnamed.ActionDispatcher;
import unnamed.BaseProvider;
import unnamed.Bounds;
import unnamed.ControllerInfo;
import unnamed.DeviceUtils;
import unnamed.MediaControllerConnector;
import unnamed.MediaNotificationManager;
import unnamed.MediaSessionHolder;
import unnamed.PaginationCache;
import unnamed.SessionPeer;
import unnamed.SessionServiceStub;

/**
 * The app's media-session service base (ReaderListenForegroundService extends it): it hands out
 * the sessions that onGetSession returns, keeps the ones it has added (a), links each to its
 * media notification manager (d) on the main handler (o), and updates the notification (m), with
 * ActionDispatcher case 20 handling a refused foreground start. Like a lifecycle service it is a
 * lifecycle owner whose events a PaginationCache dispatcher posts. MediaSessionService2 is not
 * this class but the legacy media-browser service. u is read by callers only to have this class
 * initialised.
 */
public abstract class MediaSessionService extends Service implements BaseProvider {
    public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaSessionService";
    public static int u;

    public final Handler o = new Handler(Looper.getMainLooper());
    public final PaginationCache lifecycleDispatcher = new PaginationCache(this);
    private final ArrayList<MediaSessionHolder> sessions = new ArrayList<>();
    private MediaNotificationManager notificationManager;
    private SessionServiceStub stub;

    /** The caller of a media-button intent that no controller sent: the intent's target package. */
    public static ControllerInfo c(Intent intent) {
        ComponentName component = intent.getComponent();
        String packageName = component != null ? component.getPackageName() : SERVICE_INTERFACE;
        return new ControllerInfo(new SessionPeer(packageName, -1, -1), 0, 0, false, null, Bundle.EMPTY);
    }

    public abstract MediaSessionHolder onGetSession(ControllerInfo controllerInfo);

    /** The session for a connecting controller. */
    public final MediaSessionHolder l(ControllerInfo controllerInfo) {
        return onGetSession(controllerInfo);
    }

    /** Adds a session; a new one is linked to the notification manager on the main thread. */
    public final void a(MediaSessionHolder session) {
        synchronized (sessions) {
            if (sessions.contains(session)) {
                return;
            }
            sessions.add(session);
        }
        DeviceUtils.postOrRun(o, new MediaControllerConnector(this, session, 0));
    }

    public final MediaNotificationManager d() {
        if (notificationManager == null) {
            notificationManager = new MediaNotificationManager(this);
        }
        return notificationManager;
    }

    /** Updates the session's notification; false when that failed. */
    public final boolean m(MediaSessionHolder session, boolean startInForegroundWhenPaused) {
        try {
            d().updateNotification(session, startInForegroundWhenPaused);
        } catch (RuntimeException e) {
            // Case 20 logs it and, for a refused foreground start, retries on the main handler.
            new ActionDispatcher(20, (Object) this).apply(e);
            return false;
        }
        return true;
    }

    @Override
    public void onCreate() {
        lifecycleDispatcher.postTask(Bounds.ON_CREATE);
        super.onCreate();
        stub = new SessionServiceStub(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        lifecycleDispatcher.postTask(Bounds.ON_START);
        return intent != null && SERVICE_INTERFACE.equals(intent.getAction()) ? stub : null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lifecycleDispatcher.postTask(Bounds.ON_START);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        lifecycleDispatcher.postTask(Bounds.ON_STOP);
        lifecycleDispatcher.postTask(Bounds.ON_DESTROY);
        super.onDestroy();
    }
}
