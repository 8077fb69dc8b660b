package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The audio player of the listening service: plays a playlist of local audio files one after
 * another through the platform MediaPlayer. Calls are made on the application thread
 * (verifyApplicationThread); listeners hear about state changes through events. Playback states
 * are 1 idle, 2 buffering, 3 ready, 4 ended.
 */
public final class AudioPlayer {
    public final Context context;
    public final Looper applicationLooper;
    public final Listeners listeners;
    public final EventHandler eventHandler;
    public final LockManager wakeLockManager;
    public final LockManager wifiLockManager;
    public final VolumeController volumeController;
    public final DeviceIdTracker deviceIdTracker;
    public final InternalPlayer internalPlayer;
    public final PlayerComponents components;
    public final BandwidthTracker bandwidthTracker;
    public final AnalyticsCollector analyticsCollector;
    public final EventDispatcher analytics;
    public final EventDispatcher events;
    public final EventDispatcher dispatcher;
    public final ArrayList items = new ArrayList();
    public final ArrayList<Object> playlist = new ArrayList<>();
    public final CopyOnWriteArraySet pendingEvents = new CopyOnWriteArraySet();
    public final Period period = new Period();
    public PlaybackSnapshot playbackSnapshot;
    public TimelineSnapshot snapshot;
    public AudioAttributesCompat audioAttributes = AudioAttributesCompat.DEFAULT;
    public Surface ownedSurface;
    public Object currentCues;
    public boolean released;
    public boolean enabledFlag;
    public int pendingAcks;
    public int discontinuityReason;
    public boolean hasPendingDiscontinuity;
    public int maskingIndex = -1;
    public long maskingPositionMs;
    private MediaPlayer mediaPlayer;
    private int index = -1;
    private int state = 1;
    private boolean playWhenReady;
    private PlaybackError playerError;

    /** The player's listeners; events are delivered on the application thread. */
    public static final class Listeners {
        public final CopyOnWriteArraySet<Object> all = new CopyOnWriteArraySet<>();
        private boolean released;

        public void sendEvent(int eventFlag, ListenerEvent event) {
            if (released) {
                return;
            }
            for (Object listener : all) {
                event.invoke(listener);
            }
        }

        public void release() {
            released = true;
            all.clear();
        }
    }

    /** The handler events are posted through. */
    public static final class EventHandler {
        public final Handler handler;

        EventHandler(Looper looper) {
            this.handler = new Handler(looper);
        }
    }

    /** Keeps the CPU (or Wi-Fi) awake while playing, when a lock is available. */
    public static final class LockManager {
        private final PowerManager.WakeLock wakeLock;
        private final WifiManager.WifiLock wifiLock;

        LockManager(PowerManager.WakeLock wakeLock, WifiManager.WifiLock wifiLock) {
            this.wakeLock = wakeLock;
            this.wifiLock = wifiLock;
        }

        public void setStayAwake(boolean stayAwake) {
            try {
                if (wakeLock != null) {
                    if (stayAwake && !wakeLock.isHeld()) {
                        wakeLock.acquire();
                    } else if (!stayAwake && wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                }
                if (wifiLock != null) {
                    if (stayAwake && !wifiLock.isHeld()) {
                        wifiLock.acquire();
                    } else if (!stayAwake && wifiLock.isHeld()) {
                        wifiLock.release();
                    }
                }
            } catch (SecurityException ignored) {
                // Without the WAKE_LOCK permission playback simply runs without a lock.
            }
        }
    }

    /** The player's volume; release stops following it. */
    public static final class VolumeController {
        public float volume = 1.0f;
        public boolean released;

        public void release() {
            released = true;
        }
    }

    public AudioPlayer(PlayerBuilder builder) {
        this.context = builder.context;
        this.applicationLooper = builder.looper;
        this.listeners = new Listeners();
        this.eventHandler = new EventHandler(applicationLooper);
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.wakeLockManager = new LockManager(power != null && builder.wakeMode > 0
                ? power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager") : null, null);
        this.wifiLockManager = new LockManager(null, wifi != null && builder.wakeMode > 1
                ? wifi.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ExoPlayer:WifiLockManager") : null);
        this.volumeController = new VolumeController();
        this.deviceIdTracker = android.os.Build.VERSION.SDK_INT >= 34 ? new DeviceIdTracker(context) : null;
        this.internalPlayer = new InternalPlayer(builder.clock, builder.releaseTimeoutUs / 1000L);
        this.bandwidthTracker = builder.bandwidthTracker;
        this.analyticsCollector = builder.analyticsCollector;
        // One dispatcher of analytics events, under the three names its readers use.
        this.analytics = builder.eventDispatcher;
        this.events = builder.eventDispatcher;
        this.dispatcher = builder.eventDispatcher;
        // A new player is idle on an empty timeline, at an unset position.
        PeriodId placeholderPeriod = new PeriodId(new Object(), -1L);
        this.playbackSnapshot = new PlaybackSnapshot(Timeline.EMPTY, placeholderPeriod, 0L, -9223372036854775807L, 1,
                placeholderPeriod, 0L, 0L, false, 0L, 1.0f);
        ComponentListener componentListener = new ComponentListener(this);
        this.components = new PlayerComponents(this, componentListener, new HandlerWrapper(applicationLooper));
        addListener(componentListener);
    }

    public final void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public final void addListener(Object listener) {
        listeners.all.add(listener);
    }

    public final void removeListener(Object listener) {
        listeners.all.remove(listener);
    }

    public final void setAudioAttributes(PlaybackAttributes attributes, boolean handleAudioFocus) {
        this.audioAttributes = attributes.toCompat();
        if (mediaPlayer != null) {
            mediaPlayer.setAudioAttributes(audioAttributes.getAudioAttributes());
        }
    }

    public static PlaybackSnapshot withPlaybackState(PlaybackSnapshot snapshot, int playbackState) {
        return snapshot.copyWithPlaybackState(playbackState);
    }

    public final int playbackState() {
        return state;
    }

    public final int getPlaybackState() {
        return state;
    }

    public final boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public final int getPlaybackSuppressionReason() {
        return 0;
    }

    public final boolean isPlaying() {
        return state == 3 && playWhenReady;
    }

    public final boolean isPlaybackActive() {
        return state == 2 || state == 3;
    }

    public final PlaybackError getPlayerError() {
        return playerError;
    }

    public final int getItemCount() {
        return playlist.size();
    }

    public final int currentIndex() {
        return index < 0 ? 0 : index;
    }

    public final PlaylistItem currentMediaItem() {
        return index >= 0 && index < playlist.size() ? (PlaylistItem) playlist.get(index) : null;
    }

    public final ItemBundle getCurrentItem() {
        // The session's view of the playing item (one media item under the session's class): its
        // id, clipping, local configuration, live settings and metadata.
        PlaylistItem item = currentMediaItem();
        if (item == null) {
            return null;
        }
        LocalConfiguration source = item.source;
        MediaItemData local = source == null ? null : new MediaItemData(source.uri, source.mimeType, source.drmConfig,
                source.adsConfiguration, source.streamKeys, source.customCacheKey, source.subtitleConfigurations, 0L);
        return new ItemBundle(item.id, item.clipping, local, item.live, item.metadata, null);
    }

    public final long currentPosition() {
        return mediaPlayer != null && state != 1 ? mediaPlayer.getCurrentPosition() : 0L;
    }

    public final long getCurrentPosition() {
        return currentPosition();
    }

    public final long getBufferedPosition() {
        return getDuration();
    }

    public final long getDuration() {
        return mediaPlayer != null && (state == 3 || state == 4) ? mediaPlayer.getDuration() : -9223372036854775807L;
    }

    public final long getPositionOffset() {
        return 0L;
    }

    public final int getCurrentPeriodIndex() {
        return currentIndex();
    }

    public final int getCurrentAdGroupIndex() {
        return -1;
    }

    public final int getCurrentAdIndexInAdGroup() {
        return -1;
    }

    public final Timeline getCurrentTimeline() {
        return snapshot != null ? snapshot.timeline : playlistTimeline;
    }

    /**
     * The playlist seen as a timeline, while no playback-thread snapshot has been taken: one
     * window and one period per item, in order; a period's uid is its item.
     */
    private final Timeline playlistTimeline = new Timeline() {
        @Override
        public int getWindowCount() {
            return playlist.size();
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            return window.set(playlist.get(windowIndex), null, -9223372036854775807L, -9223372036854775807L,
                    -9223372036854775807L, true, false, null, 0L, -9223372036854775807L, windowIndex, windowIndex, 0L);
        }

        @Override
        public int getPeriodCount() {
            return playlist.size();
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            Object item = playlist.get(periodIndex);
            return period.set(setIds ? item : null, setIds ? item : null, periodIndex, -9223372036854775807L, 0L, null, false);
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return playlist.indexOf(uid);
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            return playlist.get(periodIndex);
        }
    };

    public final Timeline currentTimeline() {
        return getCurrentTimeline();
    }

    /** The short names the period tracker (FontEmbedder.lookup) reads the player by. */
    public final int currentPeriodIndex() {
        return getCurrentPeriodIndex();
    }

    public final int currentAdGroupIndex() {
        return getCurrentAdGroupIndex();
    }

    public final int currentAdIndexInAdGroup() {
        return getCurrentAdIndexInAdGroup();
    }

    /** No ads are inserted in this player (its ad group index is always -1). */
    public final boolean isPlayingAd() {
        return getCurrentAdGroupIndex() != -1;
    }

    /** The content position in ms: with no ad playing, the current position. */
    public final long contentPosition() {
        return getCurrentPosition();
    }

    public final void addMediaItems(List items) {
        verifyApplicationThread();
        playlist.addAll(items);
        if (state == 4 && index >= 0 && index < playlist.size() - 1) {
            // The player ran dry; the newly added item can follow.
            setState(2);
        }
    }

    public final void clearMediaItems() {
        removeRange(0, playlist.size());
    }

    /** Removes items [from, to); removing the playing item stops playback. */
    public final void removeRange(int from, int to) {
        verifyApplicationThread();
        if (from >= to) {
            return;
        }
        boolean removesCurrent = index >= from && index < to;
        playlist.subList(from, to).clear();
        if (removesCurrent) {
            releaseMediaPlayer();
            index = -1;
            setState(playlist.isEmpty() ? 4 : 1);
        } else if (index >= to) {
            index -= to - from;
        }
    }

    public final void seekTo(int itemIndex, long positionMs, boolean repeatCurrent) {
        verifyApplicationThread();
        if (itemIndex < 0 || itemIndex >= playlist.size()) {
            return;
        }
        boolean changed = index != itemIndex;
        index = itemIndex;
        openCurrent(positionMs);
        if (changed) {
            // A seek to another item (transition reason 2).
            notifyItemChanged(2);
        }
    }

    public final void prepare() {
        verifyApplicationThread();
        playerError = null;
        if (state != 1) {
            return;
        }
        if (index < 0 && !playlist.isEmpty()) {
            index = 0;
        }
        if (index >= 0 && index < playlist.size()) {
            openCurrent(0L);
        } else {
            setState(4);
        }
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        applyPlayWhenReady();
    }

    /** Plays or pauses, as a media button asks. */
    public final void setPlaying(boolean playing) {
        setPlayWhenReady(playing);
    }

    public final void stop() {
        verifyApplicationThread();
        releaseMediaPlayer();
        setState(1);
    }

    /** Posts an event for the listeners to the application thread. */
    public final void postEvent(int what, int arg, int eventFlag) {
        eventHandler.handler.obtainMessage(what, arg, eventFlag).sendToTarget();
    }

    public final void updateSnapshot(TimelineSnapshot newSnapshot, int operationAcks, boolean positionDiscontinuity,
            int discontinuityReason, long positionMs, int windowIndex, boolean repeatCurrent) {
        this.snapshot = newSnapshot;
        if (positionDiscontinuity) {
            this.discontinuityReason = discontinuityReason;
        }
        this.hasPendingDiscontinuity = false;
        if (windowIndex >= 0 && windowIndex < playlist.size() && windowIndex != index) {
            index = windowIndex;
            openCurrent(positionMs == -9223372036854775807L ? 0L : positionMs);
        }
    }

    public final void removeSurfaceCallbacks() {
        // Audio only: no surface callbacks are ever registered.
        ownedSurface = null;
    }

    private void openCurrent(long positionMs) {
        releaseMediaPlayer();
        PlaylistItem item = currentMediaItem();
        if (item == null) {
            setState(4);
            return;
        }
        Uri uri = item.source.uri;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        setState(2);
        try {
            player.setAudioAttributes(audioAttributes.getAudioAttributes());
            player.setDataSource(context, uri);
            player.setOnPreparedListener(prepared -> {
                if (prepared != mediaPlayer) {
                    return;
                }
                if (positionMs > 0L) {
                    prepared.seekTo((int) positionMs);
                }
                setState(3);
                applyPlayWhenReady();
            });
            player.setOnCompletionListener(done -> {
                if (done != mediaPlayer) {
                    return;
                }
                if (index + 1 < playlist.size()) {
                    index++;
                    openCurrent(0L);
                    // An automatic move to the next item (media3's transition reason 1).
                    notifyItemChanged(1);
                } else {
                    setState(4);
                }
            });
            player.setOnErrorListener((failed, what, extra) -> {
                onError(new PlaybackError("MediaPlayer error what=" + what + " extra=" + extra, null,
                        PlaybackError.ERROR_CODE_UNSPECIFIED));
                return true;
            });
            player.prepareAsync();
        } catch (java.io.IOException | RuntimeException e) {
            onError(new PlaybackError("Cannot open " + uri, e, PlaybackError.ERROR_CODE_UNSPECIFIED));
        }
    }

    private void onError(PlaybackError error) {
        releaseMediaPlayer();
        playerError = error;
        setState(1);
        for (Object listener : listeners.all) {
            if (listener instanceof ReaderListenCallback) {
                ((ReaderListenCallback) listener).onPlaybackError(error);
            }
        }
    }

    private void applyPlayWhenReady() {
        MediaPlayer player = mediaPlayer;
        if (player == null || state != 3) {
            return;
        }
        if (playWhenReady && !player.isPlaying()) {
            player.start();
            wakeLockManager.setStayAwake(true);
        } else if (!playWhenReady && player.isPlaying()) {
            player.pause();
            wakeLockManager.setStayAwake(false);
        }
        notifyPlaying();
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (newState != 3) {
            wakeLockManager.setStayAwake(false);
        }
        for (Object listener : listeners.all) {
            if (listener instanceof ReaderListenCallback) {
                ((ReaderListenCallback) listener).onPlaybackStateChanged(newState);
            }
        }
        notifyPlaying();
    }

    /** Tells the listeners that another playlist item became current, and why. */
    private void notifyItemChanged(int reason) {
        ItemBundle item = getCurrentItem();
        for (Object listener : listeners.all) {
            if (listener instanceof ReaderListenCallback) {
                ((ReaderListenCallback) listener).onItemChanged(reason, item);
            }
        }
    }

    private void notifyPlaying() {
        boolean playing = isPlaying();
        for (Object listener : listeners.all) {
            if (listener instanceof ReaderListenCallback) {
                ((ReaderListenCallback) listener).onPlayingChanged(currentIndex(), playing);
            }
        }
    }

    private void releaseMediaPlayer() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            player.release();
        }
    }
}
