/*
 * Runnable that connects or disconnects a notification media controller for one media session,
 * with the action chosen by type. Type 0 builds a controller for the session's token, records a
 * pending entry in the notification manager's controllers map keyed by the session holder, and
 * attaches a service listener. Any other type removes that entry, releases the controller if its
 * future already finished, and clears the listener. The map is the shared state, so a disconnect
 * only releases something when a connect for the same holder ran first.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.session.MediaSessionService;

import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class MediaControllerConnector implements Runnable {
    public final MediaSessionService service;
    public final MediaSessionHolder session;
    public final int type;

    /**
     * type selects the branch in run(): 0 connects and any other value disconnects.
     */
    public MediaControllerConnector(MediaSessionService mediaSessionService, MediaSessionHolder session, int i) {
        this.type = i;
        this.service = mediaSessionService;
        this.session = session;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MediaSessionHolder session = this.session;
                MediaSessionImpl impl = MediaSessionImpl.of(session);
                int i = MediaSessionService.u;
                MediaNotificationManager manager = this.service.d();
                MediaSessionService mediaSessionService = manager.service;
                HashMap hashMap = manager.controllers;
                // Only one controller per session: if the holder is already in the map, creation
                // is skipped but the service listener is still reset.
                if (!hashMap.containsKey(session)) {
                    PlaybackActionHandler listener = new PlaybackActionHandler(manager, mediaSessionService, session);
                    Bundle bundle = new Bundle();
                    // The connection hints carry one boolean flag under the notification manager's
                    // key, copied into the controller's hints below.
                    bundle.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    SessionTokenInfo mediaSessionToken = impl.token;
                    mediaSessionToken.getClass();
                    Bundle bundle2 = Bundle.EMPTY;
                    String str = DeviceUtils.DEVICE_INFO;
                    if (Looper.myLooper() == null) {
                        Looper.getMainLooper();
                    }
                    Bundle bundle3 = new Bundle(bundle);
                    Looper mainLooper = Looper.getMainLooper();
                    mainLooper.getClass();
                    // The controller's callbacks use a wrapper around the main looper, so they are
                    // delivered on the main thread whatever thread runs this.
                    HandlerWrapper handlerWrapper = new HandlerWrapper(mainLooper);
                    mediaSessionToken.impl.getClass();
                    PlaceholderSurface controller = new PlaceholderSurface(mediaSessionService, mediaSessionToken, bundle3, listener, mainLooper, handlerWrapper);
                    DeviceUtils.postOrRun(new Handler(mainLooper), new TextureRenderer(handlerWrapper, controller, 0));
                    // The entry goes into the map right away, before the controller connects, so a
                    // disconnect that runs before connection still finds and cancels it.
                    hashMap.put(session, new SessionProcessor5(handlerWrapper));
                    // Once the controller future settles, the ready listener runs on the manager's
                    // main executor.
                    handlerWrapper.addListener(new ControllerReadyListener(manager, handlerWrapper, listener, session, 2), manager.mainExecutor);
                }
                // Set on every connect, so a repeated connect replaces the previous listener.
                impl.serviceListener = new SessionServiceListener(this.service);
                return;
            default:
                int i3 = MediaSessionService.u;
                HashMap hashMap2 = this.service.d().controllers;
                MediaSessionHolder holder = this.session;
                // The entry is removed first, so a failed release still leaves no stale entry for
                // a later connect.
                SessionProcessor5 sessionProcessor5 = (SessionProcessor5) hashMap2.remove(holder);
                if (sessionProcessor5 != null) {
                    SettableFuture settableFuture = sessionProcessor5.future;
                    // cancel(false) succeeds while connection is still pending. It returns false
                    // once the future is done, and only then is the built controller fetched and
                    // released.
                    if (!settableFuture.cancel(false)) {
                        PlaceholderSurface controllerFutureCopy;
                        try {
                            controllerFutureCopy = (PlaceholderSurface) Util.getDone(settableFuture);
                        } catch (CancellationException | ExecutionException e3) {
                            // If the future failed, there is no controller to release, so the code
                            // logs it, clears the listener and stops.
                            Log.warn("MediaController", e3, "MediaController future failed (so we couldn't release it)");
                            MediaSessionImpl.of(holder).serviceListener = null;
                            return;
                        }
                        controllerFutureCopy.release();
                    }
                }
                // Reached when no entry existed, when cancelling worked, or after a successful
                // release. Each of these leaves the listener cleared.
                MediaSessionImpl.of(holder).serviceListener = null;
                return;
        }
    }
}
