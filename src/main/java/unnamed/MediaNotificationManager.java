/*
 * Drives a media session service's single notification slot from session and player state.
 * updateNotification moves itself to the main thread, then removes the notification, or posts it
 * with the service in the foreground, or posts it and detaches the service from the foreground.
 * The player is read directly when the session was built with a SessionCallback; otherwise the
 * platform session's playback state is read through a fresh MediaController. startedInForeground
 * and shown track what the service and notification manager currently hold, so self-starts and
 * cancels happen only when needed.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.media3.session.MediaSessionService;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The media notification of a media session service (media3's MediaNotificationManager with its
 * default notification provider): for each session the service holds, controllers keeps the
 * (future) controller the manager watches the session's player through (MediaControllerConnector
 * links and unlinks them). updateNotification shows the session's current item with previous,
 * play/pause and next buttons (media-button intents to the service) and a media style bound to the
 * platform session; while the player plays (or is asked to stay in front while paused) the service
 * runs in the foreground with it, otherwise the notification stays but the service leaves the
 * foreground. A session the service no longer holds, or a player with nothing to play, has its
 * notification removed. prepare (PlaybackHost) makes the notification channel.
 */
public final class MediaNotificationManager implements PlaybackHost {
    /**
     * Every session shares this one id, so an update for a later session replaces the notification
     * an earlier one posted.
     */
    public static final int NOTIFICATION_ID = 1001;
    public static final String CHANNEL_ID = "default_channel_id";
    /** The scheme of the data of a media-button intent that names its session (path: the id). */
    public static final String SESSION_URI_SCHEME = "androidx.media3.session.MediaSession";

    public final MediaSessionService service;
    public final HashMap controllers = new HashMap<>();
    public final Executor mainExecutor;
    /**
     * Bound to the main looper; mainExecutor hands tasks to DeviceUtils.postOrRun with it, and
     * updateNotification relies on that to re-enter on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final NotificationManager notificationManager;
    /**
     * True from startForeground until stopForeground; while false, the next foreground start first
     * makes the service start itself.
     */
    private boolean startedInForeground;
    /**
     * True while a notification from this manager is posted, so stopForeground(true) cancels only
     * when there is something to cancel.
     */
    private boolean shown;

    public MediaNotificationManager(MediaSessionService service) {
        this.service = service;
        this.mainExecutor = runnable -> DeviceUtils.postOrRun(mainHandler, runnable);
        this.notificationManager = (NotificationManager) service.getSystemService(Service.NOTIFICATION_SERVICE);
    }

    /** The player of a session built by the app's session builder, else null. */
    public static AudioPlayer playerOf(MediaSessionHolder session) {
        SessionPlayer sessionPlayer = session.getSessionToken();
        // Only a SessionCallback exposes its player. Any other SessionPlayer yields null, which
        // sends the callers to the platform playback state instead.
        return sessionPlayer instanceof SessionCallback ? ((SessionCallback) sessionPlayer).player : null;
    }

    /** The data that names session in a media-button intent. */
    public static Uri sessionUri(MediaSessionHolder session) {
        // The session id becomes the only path segment, so the intents of different sessions
        // differ in their data.
        return new Uri.Builder().scheme(SESSION_URI_SCHEME).appendPath(session.session.id).build();
    }

    /** Creates the notification channel (API 26+) once. */
    @Override
    public void prepare() {
        // The lookup makes repeated calls cheap, which matters because buildNotification calls
        // this before every build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AndroidApiCompat.getDefaultChannel(notificationManager) == null) {
            NotificationChannel channel = AndroidApiCompat.createDefaultChannel(StringResources.localize("正在播放"));
            // On API 26 and 27 only, the badge is switched off before the channel is registered.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                AndroidApiCompat.disableBadge(channel);
            }
            notificationManager.createNotificationChannel(channel);
        }
    }

    /** Shows the session's notification; see the class comment. Runs on the main thread. */
    public void updateNotification(MediaSessionHolder session, boolean startInForegroundWhenPaused) {
        // Off the main thread, the call is re-posted with the same arguments and returns at once,
        // so the notification changes later, not before this returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainExecutor.execute(() -> updateNotification(session, startInForegroundWhenPaused));
            return;
        }
        AudioPlayer player = playerOf(session);
        // A session the service no longer holds, or a player with nothing to show, loses both its
        // foreground status and its notification.
        if (!service.isSessionAdded(session) || !shouldShowNotification(player)) {
            stopForeground(true);
            return;
        }
        Notification notification = buildNotification(session, player);
        if (shouldRunInForeground(session, player, startInForegroundWhenPaused)) {
            startForeground(notification);
        } else {
            // The notification is posted before detaching, so STOP_FOREGROUND_DETACH leaves it
            // visible instead of removing it.
            notificationManager.notify(NOTIFICATION_ID, notification);
            shown = true;
            stopForeground(false);
        }
    }

    /** A player that is idle with an empty playlist has nothing to show. */
    private static boolean shouldShowNotification(AudioPlayer player) {
        // A null player always shows. Otherwise: no items and state 1 gives false; no items and
        // state 2 gives true; any items give true.
        return player == null || player.getItemCount() > 0 || player.getPlaybackState() != 1;
    }

    /** Playing or buffering towards playing (or paused with startInForegroundWhenPaused). */
    private boolean shouldRunInForeground(MediaSessionHolder session, AudioPlayer player, boolean startInForegroundWhenPaused) {
        if (player != null) {
            int state = player.getPlaybackState();
            // Example: a paused player (playWhenReady false) in state 3 stays in the foreground
            // only when startInForegroundWhenPaused is true. Any state other than 2 or 3 never
            // does.
            return (player.getPlayWhenReady() || startInForegroundWhenPaused) && (state == 2 || state == 3);
        }
        // Without a player, the platform session's state decides; a null state keeps the service
        // out of the foreground.
        PlaybackState playbackState = platformController(session).getPlaybackState();
        if (playbackState == null) {
            return false;
        }
        int state = playbackState.getState();
        return state == PlaybackState.STATE_PLAYING || state == PlaybackState.STATE_BUFFERING
                || (startInForegroundWhenPaused && state == PlaybackState.STATE_PAUSED);
    }

    private MediaController platformController(MediaSessionHolder session) {
        // A new platform controller is built on every call, so shouldRunInForeground and isPlaying
        // each make their own.
        return new MediaController(service, session.getSessionToken().session.getSessionToken());
    }

    private boolean isPlaying(MediaSessionHolder session, AudioPlayer player) {
        if (player != null) {
            // With a player, only playWhenReady counts, whatever the playback state, so the middle
            // button shows pause whenever play was requested.
            return player.getPlayWhenReady();
        }
        PlaybackState playbackState = platformController(session).getPlaybackState();
        return playbackState != null && (playbackState.getState() == PlaybackState.STATE_PLAYING
                || playbackState.getState() == PlaybackState.STATE_BUFFERING);
    }

    private Notification buildNotification(MediaSessionHolder session, AudioPlayer player) {
        // Makes sure the channel exists before the channel-bound builder below refers to
        // CHANNEL_ID.
        prepare();
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(service, CHANNEL_ID) : new Notification.Builder(service);
        CharSequence title = null;
        CharSequence artist = null;
        // Title and artist stay null when there is no player, no current item or no metadata.
        PlaylistItem item = player != null ? player.currentMediaItem() : null;
        if (item != null && item.metadata != null) {
            title = item.metadata.title;
            artist = item.metadata.artist;
        }
        int icon = service.getApplicationInfo().icon;
        // An application without an icon falls back to the platform play drawable, because a
        // notification needs a small icon. Dismissing the notification sends a stop key to the
        // service through the delete intent.
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_media_play)
                .setContentTitle(title)
                .setContentText(artist)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setDeleteIntent(mediaButtonIntent(session, KeyEvent.KEYCODE_MEDIA_STOP));
        PendingIntent sessionActivity = session.session.sessionActivity;
        if (sessionActivity != null) {
            builder.setContentIntent(sessionActivity);
        }
        // Decides both the icon and the key code of the middle action.
        boolean playing = isPlaying(session, player);
        // Actions go in as previous, play/pause, next. setShowActionsInCompactView(0, 1, 2) refers
        // to these positions, so adding or reordering actions must update it.
        builder.addAction(new Notification.Action.Builder(android.R.drawable.ic_media_previous,
                StringResources.localize("上一个"), mediaButtonIntent(session, KeyEvent.KEYCODE_MEDIA_PREVIOUS)).build());
        builder.addAction(new Notification.Action.Builder(
                playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                StringResources.localize(playing ? "暂停" : "播放"),
                mediaButtonIntent(session, playing ? KeyEvent.KEYCODE_MEDIA_PAUSE : KeyEvent.KEYCODE_MEDIA_PLAY)).build());
        builder.addAction(new Notification.Action.Builder(android.R.drawable.ic_media_next,
                StringResources.localize("下一个"), mediaButtonIntent(session, KeyEvent.KEYCODE_MEDIA_NEXT)).build());
        builder.setStyle(new Notification.MediaStyle()
                .setMediaSession(session.getSessionToken().session.getSessionToken())
                .setShowActionsInCompactView(0, 1, 2));
        return builder.build();
    }

    /** A media-button intent for keyCode, sent to the service and naming the session. */
    private PendingIntent mediaButtonIntent(MediaSessionHolder session, int keyCode) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        intent.setData(sessionUri(session));
        // The explicit class sends the intent to this service rather than to any receiver of the
        // action.
        intent.setClass(service, service.getClass());
        intent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        // Play from a paused (background) service must be allowed to come to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            return PendingIntent.getForegroundService(service, keyCode, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        // keyCode doubles as the request code. PendingIntents match while ignoring extras, so
        // without it all keys of one session would share a single PendingIntent carrying the first
        // key event.
        return PendingIntent.getService(service, keyCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private void startForeground(Notification notification) {
        // On API 26+, startForegroundService obliges the service to call startForeground soon,
        // which the lines below do right away.
        if (!startedInForeground) {
            // Started as well as bound, so the service outlives its controllers' unbinding.
            Intent startSelf = new Intent(service, service.getClass());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                service.startForegroundService(startSelf);
            } else {
                service.startService(startSelf);
            }
        }
        // From API 29 the foreground start goes through AndroidApiCompat2; older releases use the
        // plain two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AndroidApiCompat2.startForegroundWithType(service, NOTIFICATION_ID, notification);
        } else {
            service.startForeground(NOTIFICATION_ID, notification);
        }
        startedInForeground = true;
        shown = true;
    }

    /** Leaves the foreground; removeNotification also takes the notification away. */
    private void stopForeground(boolean removeNotification) {
        // REMOVE takes the notification down together with the foreground status; DETACH leaves it
        // posted.
        service.stopForeground(removeNotification ? Service.STOP_FOREGROUND_REMOVE : Service.STOP_FOREGROUND_DETACH);
        startedInForeground = false;
        // The cancel also covers a notification posted by notify while not in the foreground;
        // shown skips the call when nothing is posted.
        if (removeNotification && shown) {
            notificationManager.cancel(NOTIFICATION_ID);
            shown = false;
        }
    }

    /** The service is going away: the notification goes with it. */
    public void release() {
        // Removes the notification even when the service never reached the foreground.
        stopForeground(true);
    }
}
