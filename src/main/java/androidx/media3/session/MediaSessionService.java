/*
 * Registers sessions in a list guarded by its own lock. It links each session to the notification
 * by posting a MediaControllerConnector to the main handler: mode 0 when the session is added and
 * mode 1 when the service is destroyed. Binds are answered by action. Every start command either
 * adds the subclass's session or routes a media-button key to the right session's player on that
 * player's looper. onCreate and onDestroy post their lifecycle events before calling super.
 */
package androidx.media3.session;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.service.media.MediaBrowserService;
import android.util.Log;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionDispatcher;
import unnamed.AudioPlayer;
import unnamed.BaseProvider;
import unnamed.Bounds;
import unnamed.ControllerInfo;
import unnamed.DeviceUtils;
import unnamed.LifecycleTracker;
import unnamed.MediaControllerConnector;
import unnamed.MediaNotificationManager;
import unnamed.MediaSessionHolder;
import unnamed.MediaSessionService2;
import unnamed.PaginationCache;
import unnamed.ServiceHost;
import unnamed.SessionPeer;
import unnamed.SessionServiceStub;
import unnamed.SessionToken;

/**
 * The app's media-session service base (ReaderListenForegroundService extends it): it hands out
 * the sessions that onGetSession returns, keeps the ones it has added (a), links each to its
 * media notification manager (d) on the main handler (o), and updates the notification (m), with
 * ActionDispatcher case 20 handling a refused foreground start. Like a lifecycle service it is a
 * lifecycle owner whose events a PaginationCache dispatcher posts. Binding with SERVICE_INTERFACE
 * gives the session service binder (SessionServiceStub); binding as a platform media browser
 * gives the binder of a legacy browser service (MediaSessionService2, one per session) made for
 * the session's platform token. A started intent with a media button (from the notification or
 * the system) goes to the session it names, else to onGetSession's, whose player it drives; any
 * other start adds onGetSession's session, so its notification shows.
 * MediaSessionService2 is not this class but the legacy media-browser service. u is read by
 * callers only to have this class initialised.
 */
public abstract class MediaSessionService extends Service implements BaseProvider {
    /**
     * onBind returns the stub only for this exact action string, and c uses the same string as the
     * package name when an intent has no component.
     */
    public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaSessionService";
    public static int u;

    /**
     * All notification linking runs through this main-looper handler, and it also serves
     * media-button keys for a session without a player.
     */
    public final Handler o = new Handler(Looper.getMainLooper());
    public final PaginationCache lifecycleDispatcher = new PaginationCache(this);
    /**
     * Guarded by synchronizing on the list itself; a keeps at most one equal entry per session.
     */
    private final ArrayList<MediaSessionHolder> sessions = new ArrayList<>();
    private final HashMap<MediaSessionHolder, MediaSessionService2> legacyBrowsers = new HashMap<>();
    private MediaNotificationManager notificationManager;
    /**
     * Made in onCreate, then released and nulled in onDestroy, so after destruction onBind answers
     * SERVICE_INTERFACE with null.
     */
    private SessionServiceStub stub;

    /** The caller of a media-button intent that no controller sent: the intent's target package. */
    public static ControllerInfo c(Intent intent) {
        // An intent with no component, such as an implicit one, is attributed to SERVICE_INTERFACE
        // instead of a package.
        ComponentName component = intent.getComponent();
        String packageName = component != null ? component.getPackageName() : SERVICE_INTERFACE;
        return new ControllerInfo(new SessionPeer(packageName, -1, -1), 0, 0, false, null, Bundle.EMPTY);
    }

    /** A platform (legacy) controller, whose own identity the service does not know. */
    private static ControllerInfo legacyControllerInfo() {
        return new ControllerInfo(new SessionPeer("android.media.session.MediaController", -1, -1), 0, 0, false,
                null, Bundle.EMPTY);
    }

    public abstract MediaSessionHolder onGetSession(ControllerInfo controllerInfo);

    /** The session for a connecting controller. */
    public final MediaSessionHolder l(ControllerInfo controllerInfo) {
        return onGetSession(controllerInfo);
    }

    /** Adds a session; a new one is linked to the notification manager on the main thread. */
    public final void a(MediaSessionHolder session) {
        // The check and the add happen under one lock, so when two calls race with the same
        // session it is added once and only the first call posts the link.
        synchronized (sessions) {
            if (sessions.contains(session)) {
                return;
            }
            sessions.add(session);
        }
        // Linking happens outside the lock through the main handler, and only for a session that
        // was not already present.
        DeviceUtils.postOrRun(o, new MediaControllerConnector(this, session, 0));
    }

    public final boolean isSessionAdded(MediaSessionHolder session) {
        synchronized (sessions) {
            return sessions.contains(session);
        }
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
            // The flag goes straight to the manager. Any RuntimeException it throws, not only a
            // refused foreground start, is handed to case 20.
            d().updateNotification(session, startInForegroundWhenPaused);
        } catch (RuntimeException e) {
            // Case 20 logs it and, for a refused foreground start, retries on the main handler.
            new ActionDispatcher(20, (Object) this).apply(e);
            return false;
        }
        return true;
    }

    @Override
    public LifecycleTracker getLifecycle() {
        return (LifecycleTracker) lifecycleDispatcher.cacheDir;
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
        if (intent == null || intent.getAction() == null) {
            return null;
        }
        switch (intent.getAction()) {
            case SERVICE_INTERFACE:
                return stub;
            case MediaBrowserService.SERVICE_INTERFACE: {
                // A legacy browser has no known caller, so the subclass is asked with generic
                // platform-controller info, and a null session refuses the bind.
                MediaSessionHolder session = onGetSession(legacyControllerInfo());
                if (session == null) {
                    return null;
                }
                // The session is added before its browser binder is made, so it gets its
                // notification link like any other session.
                a(session);
                return legacyBrowserBinder(session, intent);
            }
            default:
                return null;
        }
    }

    /**
     * The platform browser binder of the session: its legacy browser service is made on first use,
     * attached to this service's context and given the session's platform token.
     */
    private IBinder legacyBrowserBinder(MediaSessionHolder session, Intent intent) {
        MediaSessionService2 browserService;
        synchronized (legacyBrowsers) {
            // Keyed by the holder, so repeated binds for the same session reuse one browser
            // service and the token it was given at creation.
            browserService = legacyBrowsers.get(session);
            if (browserService == null) {
                browserService = new MediaSessionService2(new ServiceHost(this));
                browserService.setSessionToken(new SessionToken(session.getSessionToken().session.getSessionToken(), null));
                legacyBrowsers.put(session, browserService);
            }
        }
        return browserService.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lifecycleDispatcher.postTask(Bounds.ON_START);
        if (intent == null || !Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            // Started for its own work (the read-aloud play intent): its session is added as a
            // platform controller's would be, so the notification follows the player from the start.
            MediaSessionHolder own = onGetSession(legacyControllerInfo());
            if (own != null) {
                a(own);
            }
            // START_STICKY is returned on every path, so the system may recreate the service and
            // call onStartCommand with a null intent, which takes this branch.
            return START_STICKY;
        }
        // A session named in the intent's data takes priority over the subclass's choice and is
        // not added to the list here.
        MediaSessionHolder session = sessionNamedBy(intent.getData());
        if (session == null) {
            // With no named live session, the subclass's own session is used and added, so the key
            // still has a target.
            session = onGetSession(legacyControllerInfo());
            if (session == null) {
                return START_STICKY;
            }
            a(session);
        }
        MediaSessionHolder target = session;
        AudioPlayer player = MediaNotificationManager.playerOf(target);
        // The key is handled on the player's application looper, so player calls happen on the
        // player's thread; a session without a player uses the main handler.
        Handler handler = player != null ? new Handler(player.applicationLooper) : o;
        // onStartCommand returns before the key is handled, and the result only decides whether a
        // debug line is logged.
        handler.post(() -> {
            if (!onMediaButton(target, intent)) {
                Log.d("MSessionService", "Ignored unrecognized media button intent.");
            }
        });
        return START_STICKY;
    }

    /** The live session whose id a media-button intent's data names, else null. */
    private static MediaSessionHolder sessionNamedBy(Uri uri) {
        // Only URIs with the notification manager's session scheme are looked up, so a plain http
        // URI gives null; the last path segment is the session id.
        if (uri == null || !MediaNotificationManager.SESSION_URI_SCHEME.equals(uri.getScheme())) {
            return null;
        }
        synchronized (MediaSessionHolder.sessionLock) {
            return MediaSessionHolder.sessions.get(uri.getLastPathSegment());
        }
    }

    /**
     * Drives the session's player with the intent's key: play, pause, play/pause (and the headset
     * button), next, previous (back to the item's start after its first 3 s) and stop. A session
     * without a player of the app's gets the key through its platform session, whose callback
     * handles it. Only a press acts; the release is consumed. False for an intent without a key
     * event, or a key that is not a transport key.
     */
    protected boolean onMediaButton(MediaSessionHolder session, Intent intent) {
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event == null) {
            return false;
        }
        AudioPlayer player = MediaNotificationManager.playerOf(session);
        if (player == null) {
            // A session without an app player gets the event through a new platform
            // MediaController on the session's token, and both press and release go this way.
            return new MediaController(this, session.getSessionToken().session.getSessionToken())
                    .dispatchMediaButtonEvent(event);
        }
        int keyCode = event.getKeyCode();
        // This switch only filters, so a key that is not a transport key is rejected before the
        // action check, and both the press and the release of a handled key return true.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_NEXT:
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
            case KeyEvent.KEYCODE_MEDIA_STOP:
                break;
            default:
                return false;
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                player.setPlayWhenReady(true);
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                player.setPlayWhenReady(false);
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK: {
                // An idle or ended player counts as paused, so the key starts it.
                int state = player.getPlaybackState();
                // For example, playWhenReady true in any state except 1 or 4 becomes false, while
                // playWhenReady true in state 4 stays true.
                player.setPlayWhenReady(!player.getPlayWhenReady() || state == 1 || state == 4);
                break;
            }
            case KeyEvent.KEYCODE_MEDIA_NEXT: {
                int next = player.currentIndex() + 1;
                // At the last item next does nothing; for example, index 4 of 5 items gives 5,
                // which is not below 5.
                if (next < player.getItemCount()) {
                    player.seekTo(next, 0L, false);
                }
                break;
            }
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS: {
                int index = player.currentIndex();
                // For example, item 2 at 2000 ms goes to item 1, item 2 at 3001 ms restarts at 0,
                // and item 0 always restarts.
                if (index > 0 && player.getCurrentPosition() <= 3000L) {
                    player.seekTo(index - 1, 0L, false);
                } else {
                    player.seekTo(index, 0L, false);
                }
                break;
            }
            default:
                player.stop();
                break;
        }
        return true;
    }

    /**
     * Tells pending controllers they will not be served, unlinks every session from the
     * notification (releasing the controller it watched the session through), releases the
     * sessions the subclass left live, closes the legacy browser services and takes the
     * notification away.
     */
    @Override
    public void onDestroy() {
        lifecycleDispatcher.postTask(Bounds.ON_STOP);
        lifecycleDispatcher.postTask(Bounds.ON_DESTROY);
        super.onDestroy();
        if (stub != null) {
            stub.release();
            stub = null;
        }
        ArrayList<MediaSessionHolder> added;
        synchronized (sessions) {
            // Copied and cleared under the lock, then processed outside it, so the posts and
            // releases below never run while the list's lock is held.
            added = new ArrayList<>(sessions);
            sessions.clear();
        }
        for (MediaSessionHolder session : added) {
            DeviceUtils.postOrRun(o, new MediaControllerConnector(this, session, 1));
            // A session the subclass has not released (it leaves the registry first) is released
            // here, so its platform session does not outlive the service.
            boolean live;
            synchronized (MediaSessionHolder.sessionLock) {
                // Compared by identity, so a different holder registered under the same id is left
                // alone.
                live = MediaSessionHolder.sessions.get(session.session.id) == session;
                if (live) {
                    MediaSessionHolder.sessions.remove(session.session.id);
                }
            }
            if (live) {
                // Released outside the registry lock after its entry is removed, so a lookup by id
                // can no longer find it.
                session.session.release();
            }
        }
        synchronized (legacyBrowsers) {
            // Each browser is destroyed under the map's lock before the map is cleared, so a
            // concurrent legacyBrowserBinder waits and then finds the map empty.
            for (MediaSessionService2 browserService : legacyBrowsers.values()) {
                browserService.onDestroy();
            }
            legacyBrowsers.clear();
        }
        if (notificationManager != null) {
            // Skipped when d was never called, since only d creates the manager.
            notificationManager.release();
        }
    }
}
