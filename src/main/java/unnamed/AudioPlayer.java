/*
 * Plays a playlist through one MediaPlayer at a time. openCurrent releases the previous
 * MediaPlayer and builds one for the current index; its callbacks then move the state from
 * buffering to ready, advance to the next item, or drop to idle with playerError set. Each state,
 * play-when-ready or playlist change calls PlaybackListener methods at once and also marks a flag
 * in queuedEvents, which flushEvents later delivers as one batch. index stays -1 until prepare, a
 * seek or setMediaItems picks an item, and currentIndex reports 0 meanwhile. The MediaPlayer
 * callbacks compare their player with mediaPlayer, so late callbacks from a released player are
 * ignored.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.SparseBooleanArray;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The audio player of the listening service: plays a playlist of local audio files one after
 * another through the platform MediaPlayer. Calls are made on the application thread
 * (verifyApplicationThread); listeners hear about state changes through events. Playback states
 * are 1 idle, 2 buffering, 3 ready, 4 ended. Besides each event's own callback, listeners get the
 * batch of event flags (media3's Player.Events: 0 timeline, 1 item transition, 4 playback state,
 * 5 play-when-ready, 7 is-playing, 10 error, 14 metadata) with the player as a PlayerInfo in
 * onPositionChanged, once the current batch is done (posted at the front of the event handler).
 */
public final class AudioPlayer implements PlayerInfo {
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
    /**
     * Holds PlaylistItem objects: currentMediaItem casts to that type. The public ItemBundle paths
     * convert through toPlaylistItems, while addMediaItems(List) stores what it is given.
     */
    public final ArrayList<Object> playlist = new ArrayList<>();
    public final CopyOnWriteArraySet pendingEvents = new CopyOnWriteArraySet();
    public final Period period = new Period();
    public PlaybackSnapshot playbackSnapshot;
    /**
     * Null until updateSnapshot runs; until then getCurrentTimeline serves playlistTimeline.
     */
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
    /**
     * Written only by setMediaItems.
     */
    public long maskingPositionMs;
    private MediaPlayer mediaPlayer;
    /**
     * -1 means no current item; after any removal or move it is kept pointing at the same item.
     */
    private int index = -1;
    private int state = 1;
    private boolean playWhenReady;
    private PlaybackError playerError;
    /**
     * Keys are event flags. While the array is not empty, a flushEvents call is already posted.
     */
    private final SparseBooleanArray queuedEvents = new SparseBooleanArray();

    /** The player's listeners; events are delivered on the application thread. */
    public static final class Listeners {
        public final CopyOnWriteArraySet<Object> all = new CopyOnWriteArraySet<>();
        private boolean released;

        /**
         * Iteration works on a snapshot of the set, so listeners added or removed during delivery
         * do not change the current loop.
         */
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

        /**
         * Acquires only when not held and releases only when held, so repeating the same value
         * does nothing. The locks are acquired without a timeout and are held until a call with
         * false.
         */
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
        // A wakeMode above 0 gets a partial CPU wake lock and above 1 also a Wi-Fi lock; each
        // manager holds only one kind of lock, and the other is null.
        this.wakeLockManager = new LockManager(power != null && builder.wakeMode > 0
                ? power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager") : null, null);
        this.wifiLockManager = new LockManager(null, wifi != null && builder.wakeMode > 1
                ? wifi.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ExoPlayer:WifiLockManager") : null);
        this.volumeController = new VolumeController();
        // UPSIDE_DOWN_CAKE is API 34; on older devices deviceIdTracker is null.
        this.deviceIdTracker = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new DeviceIdTracker(context) : null;
        // Converts the timeout from microseconds to milliseconds: 500000 µs becomes 500 ms.
        this.internalPlayer = new InternalPlayer(builder.clock, builder.releaseTimeoutUs / 1000L);
        this.bandwidthTracker = builder.bandwidthTracker;
        this.analyticsCollector = builder.analyticsCollector;
        // One dispatcher of analytics events, under the three names its readers use.
        this.analytics = builder.eventDispatcher;
        this.events = builder.eventDispatcher;
        this.dispatcher = builder.eventDispatcher;
        // A new player is idle on an empty timeline, at an unset position.
        PeriodId placeholderPeriod = new PeriodId(new Object(), -1L);
        // -9223372036854775807L is Long.MIN_VALUE + 1, the unset-time value used throughout this
        // class; the state argument 1 is idle.
        this.playbackSnapshot = new PlaybackSnapshot(Timeline.EMPTY, placeholderPeriod, 0L, -9223372036854775807L, 1,
                placeholderPeriod, 0L, 0L, false, 0L, 1.0f);
        ComponentListener componentListener = new ComponentListener(this);
        this.components = new PlayerComponents(this, componentListener, new HandlerWrapper(applicationLooper));
        // Registers the component listener like any other listener, so it receives the same
        // callbacks.
        addListener(componentListener);
    }

    public final void verifyApplicationThread() {
        // Any call from another thread, such as a background worker, throws before touching state.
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
        // A live MediaPlayer gets the new attributes at once; later players get them when
        // openCurrent builds them.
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
        // False while buffering, even with playWhenReady set; it needs the ready state as well.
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
        // Maps -1 (no item chosen) to 0, so callers always get a valid-looking index.
        return index < 0 ? 0 : index;
    }

    public final PlaylistItem currentMediaItem() {
        // Gives null rather than throwing for -1 or an index past the end.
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
        // A MediaItemData is built only when the item has a source; otherwise the bundle carries a
        // null local configuration.
        MediaItemData local = source == null ? null : new MediaItemData(source.uri, source.mimeType, source.drmConfig,
                source.adsConfiguration, source.streamKeys, source.customCacheKey, source.subtitleConfigurations, 0L);
        return new ItemBundle(item.id, item.clipping, local, item.live, item.metadata, null);
    }

    public final long currentPosition() {
        // Idle or without a player, the position is 0.
        return mediaPlayer != null && state != 1 ? mediaPlayer.getCurrentPosition() : 0L;
    }

    public final long getCurrentPosition() {
        return currentPosition();
    }

    public final long getBufferedPosition() {
        // Treats the whole item as buffered, so getTotalBufferedDuration is the duration minus the
        // position.
        return getDuration();
    }

    public final long getDuration() {
        // A duration is known only once the item has been prepared (ready or ended); otherwise the
        // unset value is returned.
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
            // The item is the window's uid, and windowIndex is passed as both first and last
            // period index, so each window spans exactly its own period.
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
            // With setIds false, the id and uid are null, so callers that only need the timing do
            // not receive the item.
            return period.set(setIds ? item : null, setIds ? item : null, periodIndex, -9223372036854775807L, 0L, null, false);
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            // Looks the item up with equals, so the first equal item in the playlist decides the
            // index.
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
        // Flag 0 marks a timeline change for the next batch.
        queueEvent(0);
        // For example, a two-item playlist that ended at index 1 grows to three items; since 1 <
        // 2, the state goes back to buffering.
        if (state == 4 && index >= 0 && index < playlist.size() - 1) {
            // The player ran dry; the newly added item can follow.
            setState(2);
        }
    }

    public final void clearMediaItems() {
        removeRange(0, playlist.size());
    }

    /** Removes items [from, to); removing the playing item stops playback (an idle player stays idle). */
    public final void removeRange(int from, int to) {
        verifyApplicationThread();
        if (from >= to) {
            return;
        }
        // Checked before the list shrinks, while index still names the old position.
        boolean removesCurrent = index >= from && index < to;
        playlist.subList(from, to).clear();
        queueEvent(0);
        if (removesCurrent) {
            releaseMediaPlayer();
            index = -1;
            // Removing the current item releases its player. An emptied playlist on a non-idle
            // player ends (4); otherwise the player goes idle (1).
            setState(playlist.isEmpty() && state != 1 ? 4 : 1);
        } else if (index >= to) {
            // Shifts a later current item down by the number removed: with index 4, removing [1,
            // 3) moves it to 2.
            index -= to - from;
        }
    }

    public final void seekTo(int itemIndex, long positionMs, boolean repeatCurrent) {
        verifyApplicationThread();
        // An out-of-range item index is ignored entirely, so nothing is reopened and no event is
        // queued.
        if (itemIndex < 0 || itemIndex >= playlist.size()) {
            return;
        }
        boolean changed = index != itemIndex;
        index = itemIndex;
        // A seek within the same item still builds a fresh MediaPlayer, but only a move to another
        // item is reported as an item change.
        openCurrent(positionMs);
        if (changed) {
            // A seek to another item (transition reason 2).
            notifyItemChanged(2);
        }
    }

    public final void prepare() {
        verifyApplicationThread();
        // The error is cleared even when the player is not idle and nothing else happens.
        playerError = null;
        if (state != 1) {
            return;
        }
        // The first item is chosen when none is current; an empty playlist ends at once (state 4).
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
        // Repeating the current value queues no event and leaves the MediaPlayer as it is.
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        queueEvent(5);
        applyPlayWhenReady();
    }

    /** Plays or pauses, as a media button asks. */
    public final void setPlaying(boolean playing) {
        setPlayWhenReady(playing);
    }

    public final void stop() {
        verifyApplicationThread();
        releaseMediaPlayer();
        // Goes idle after dropping the MediaPlayer; the playlist and index stay, so prepare
        // reopens the same item from 0.
        setState(1);
    }

    /** Posts an event for the listeners to the application thread. */
    public final void postEvent(int what, int arg, int eventFlag) {
        // The Message carries what, with arg as arg1 and eventFlag as arg2, to the
        // application-thread handler.
        eventHandler.handler.obtainMessage(what, arg, eventFlag).sendToTarget();
    }

    public final void updateSnapshot(TimelineSnapshot newSnapshot, int operationAcks, boolean positionDiscontinuity,
            int discontinuityReason, long positionMs, int windowIndex, boolean repeatCurrent) {
        this.snapshot = newSnapshot;
        if (positionDiscontinuity) {
            this.discontinuityReason = discontinuityReason;
        }
        // The pending discontinuity is cleared on every snapshot, whether or not
        // positionDiscontinuity is set.
        this.hasPendingDiscontinuity = false;
        // Only an in-range window index that differs from the current one switches items; an unset
        // position opens the new item at 0.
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
        // Releasing first keeps at most one MediaPlayer alive; the callbacks below rely on it
        // through their identity checks.
        releaseMediaPlayer();
        PlaylistItem item = currentMediaItem();
        if (item == null) {
            setState(4);
            return;
        }
        Uri uri = item.source.uri;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        // Buffering is reported before the asynchronous prepare, and ready only in the prepared
        // callback.
        setState(2);
        try {
            player.setAudioAttributes(audioAttributes.getAudioAttributes());
            player.setDataSource(context, uri);
            player.setOnPreparedListener(prepared -> {
                if (prepared != mediaPlayer) {
                    return;
                }
                // The seek happens only after prepare completes; a position of 0 or less starts
                // from the beginning.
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
                // At the end of an item the next one opens and is reported with reason 1; after
                // the last item the player ends (state 4).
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
                // Returning true tells MediaPlayer the error was handled, so it does not also call
                // the completion listener.
                return true;
            });
            player.prepareAsync();
        } catch (java.io.IOException | RuntimeException e) {
            onError(new PlaybackError("Cannot open " + uri, e, PlaybackError.ERROR_CODE_UNSPECIFIED));
        }
    }

    /**
     * The order matters: listeners get onPlaybackStateChanged(1) from setState before they get
     * onPlaybackError, and playerError is already set by then.
     */
    private void onError(PlaybackError error) {
        releaseMediaPlayer();
        playerError = error;
        queueEvent(10);
        setState(1);
        for (Object listener : listeners.all) {
            if (listener instanceof PlaybackListener) {
                ((PlaybackListener) listener).onPlaybackError(error);
            }
        }
    }

    private void applyPlayWhenReady() {
        MediaPlayer player = mediaPlayer;
        // Does nothing until the player is ready; the prepared callback calls this again once it
        // is.
        if (player == null || state != 3) {
            return;
        }
        // Starting takes the wake lock and pausing releases it; a call that changes nothing still
        // reports the playing state.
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
        queueEvent(4);
        // Any state other than ready releases the wake lock, so buffering, idle and ended never
        // keep the CPU awake.
        if (newState != 3) {
            wakeLockManager.setStayAwake(false);
        }
        for (Object listener : listeners.all) {
            if (listener instanceof PlaybackListener) {
                ((PlaybackListener) listener).onPlaybackStateChanged(newState);
            }
        }
        // Every state change reports the playing state as well, since isPlaying depends on the
        // state.
        notifyPlaying();
    }

    /** Tells the listeners that another playlist item became current, and why. */
    private void notifyItemChanged(int reason) {
        // The bundle is taken before the flags are queued, so listeners get the item that has just
        // become current; flag 1 marks the transition and flag 14 the metadata.
        ItemBundle item = getCurrentItem();
        queueEvent(1);
        queueEvent(14);
        for (Object listener : listeners.all) {
            if (listener instanceof PlaybackListener) {
                ((PlaybackListener) listener).onItemChanged(reason, item);
            }
        }
    }

    private void notifyPlaying() {
        boolean playing = isPlaying();
        // Flag 7 is queued on every call, even when the playing state did not change.
        queueEvent(7);
        for (Object listener : listeners.all) {
            if (listener instanceof PlaybackListener) {
                ((PlaybackListener) listener).onPlayingChanged(currentIndex(), playing);
            }
        }
    }

    private void releaseMediaPlayer() {
        MediaPlayer player = mediaPlayer;
        // The field is cleared before release, so callbacks from the released player fail their
        // identity check against mediaPlayer.
        mediaPlayer = null;
        if (player != null) {
            player.release();
        }
    }

    /** Marks an event flag for the listeners' batch; the first flag of a batch schedules its delivery. */
    private void queueEvent(int flag) {
        if (queuedEvents.size() == 0) {
            // Posting at the front of the queue delivers the batch before messages that are
            // already waiting. Later flags in the same batch only join it, and repeated flags
            // count once.
            eventHandler.handler.postAtFrontOfQueue(this::flushEvents);
        }
        queuedEvents.put(flag, true);
    }

    private void flushEvents() {
        if (queuedEvents.size() == 0 || listeners.released) {
            return;
        }
        // Copying and then clearing lets flags queued by listeners during delivery start a new
        // batch, because queueEvent sees an empty array and posts again.
        SparseBooleanArray flags = queuedEvents.clone();
        queuedEvents.clear();
        KeyWrapper events = new KeyWrapper(new KeyMaterial(flags));
        for (Object listener : listeners.all) {
            if (listener instanceof PlaybackListener) {
                ((PlaybackListener) listener).onPositionChanged(this, events);
            }
        }
    }

    /**
     * The read-aloud listener reports a segment once per item, when its audio is under way: for this
     * player an item has completed its start (prepared, and playing).
     */
    @Override
    public final boolean isCompleted() {
        return isPlaying();
    }

    /** A session item added by a controller, as this player's playlist holds it. */
    private static PlaylistItem toPlaylistItem(ItemBundle item) {
        // Clipping, live and metadata values of other types become null or ItemMetadata.EMPTY. The
        // configuration's last argument is the unset value.
        MediaItemData local = item.localConfig;
        LocalConfiguration source = local == null ? null : new LocalConfiguration(local.uri, local.mimeType, null,
                local.adsConfiguration, local.streamKeys, local.customCacheKey, local.subtitleConfigurations, -9223372036854775807L);
        return new PlaylistItem(item.mediaId, item.clippingConfiguration instanceof ClippingConfig ? (ClippingConfig) item.clippingConfiguration : null,
                source, item.liveConfiguration instanceof LiveConfig ? (LiveConfig) item.liveConfiguration : null,
                item.mediaMetadata instanceof ItemMetadata ? (ItemMetadata) item.mediaMetadata : ItemMetadata.EMPTY, null);
    }

    private static List<PlaylistItem> toPlaylistItems(List items) {
        ArrayList<PlaylistItem> converted = new ArrayList<>();
        for (Object item : items) {
            // A PlaylistItem passes through as it is; any other type fails the cast with
            // ClassCastException.
            converted.add(item instanceof ItemBundle ? toPlaylistItem((ItemBundle) item) : (PlaylistItem) item);
        }
        return converted;
    }

    // PlayerInfo: the rest of the controls and queries. This player plays audio files only: video,
    // ads, device volume and track choice are fixed; repeat and shuffle are off.
    @Override public final Looper getApplicationLooper() { return applicationLooper; }
    @Override public final void addListener(PlaybackListener listener) { addListener((Object) listener); }
    @Override public final void removeListener(PlaybackListener listener) { removeListener((Object) listener); }
    @Override public final void play() { setPlayWhenReady(true); }
    @Override public final void pause() { setPlayWhenReady(false); }
    @Override public final ItemMetadata getMediaMetadata() {
        PlaylistItem item = currentMediaItem();
        return item != null && item.metadata != null ? item.metadata : ItemMetadata.EMPTY;
    }
    @Override public final void setTrackPreferences(TrackPreferences preferences) { }
    @Override public final TrackPreferences getTrackPreferences() { return TrackPreferences.DEFAULT; }
    @Override public final void setVolume(float volume) {
        // The volume is applied to both channels of a live MediaPlayer.
        volumeController.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }
    @Override public final float getVolume() { return volumeController.volume; }
    @Override public final CaptionGroup getCurrentCues() { return new CaptionGroup(); }
    @Override public final void setAudioAttributes(AudioAttributesCompat attributes, boolean handleAudioFocus) {
        this.audioAttributes = attributes;
        if (mediaPlayer != null) {
            mediaPlayer.setAudioAttributes(attributes.getAudioAttributes());
        }
    }
    @Override public final AudioAttributesCompat getAudioAttributes() { return audioAttributes; }
    @Override public final void setVideoScalingMode(int videoScalingMode) { }
    @Override public final void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) { }
    @Override public final void clearVideoSurface() { }
    @Override public final VideoDimensions getVideoSize() { return VideoDimensions.UNKNOWN; }
    @Override public final void seekTo(long positionMs) { seekTo(currentIndex(), positionMs, false); }
    @Override public final void seekTo(long positionMs, int mediaItemIndex) { seekTo(mediaItemIndex, positionMs, false); }
    @Override public final void seekToMediaItem(int mediaItemIndex, boolean resetPosition) { seekTo(mediaItemIndex, 0L, false); }
    @Override public final void seekToDefaultPosition(int index) { seekTo(index, 0L, false); }
    @Override public final void seekToDefaultPosition() { seekTo(currentIndex(), 0L, false); }
    @Override public final void seekToPrevious() {
        int index = currentIndex();
        // Within the first 3000 ms it goes back one item, and later it restarts the current one:
        // at 2000 ms on item 2 it goes to item 1; at 5000 ms it restarts item 2 at 0.
        seekTo(index > 0 && getCurrentPosition() <= getMaxSeekToPreviousPosition() ? index - 1 : index, 0L, false);
    }
    /**
     * On the first item this asks for -1, which seekTo ignores.
     */
    @Override public final void seekToPreviousMediaItem() { seekTo(currentIndex() - 1, 0L, false); }
    @Override public final void seekToNext() { seekToNextMediaItem(); }
    @Override public final void seekToNextMediaItem() { seekTo(getNextMediaItemIndex(), 0L, false); }
    /**
     * Goes back 5000 ms without passing 0: 3000 ms becomes 0. seekForward adds 15000 ms with no
     * upper bound.
     */
    @Override public final void seekBack() { seekTo(Math.max(0L, getCurrentPosition() - getSeekBackIncrement())); }
    @Override public final void seekForward() { seekTo(getCurrentPosition() + getSeekForwardIncrement()); }
    @Override public final long getSeekBackIncrement() { return 5000L; }
    @Override public final long getSeekForwardIncrement() { return 15000L; }
    @Override public final long getMaxSeekToPreviousPosition() { return 3000L; }
    @Override public final int getNextMediaItemIndex() { return index + 1 < playlist.size() ? index + 1 : -1; }
    @Override public final boolean hasPreviousMediaItem() { return index > 0; }
    @Override public final boolean hasNextMediaItem() { return getNextMediaItemIndex() != -1; }
    @Override public final void setPlaybackParameters(PlaybackParameters playbackParameters) { }
    @Override public final PlaybackParameters getPlaybackParameters() { return PlaybackParameters.DEFAULT; }
    @Override public final void setPlaybackSpeed(float speed) { }
    @Override public final void setMediaItems(List items) { setMediaItems(0, 0L, items); }
    @Override public final void setMediaItems(int startIndex, long startPositionMs, List items) {
        // The chosen start item is recorded without being opened; with an out-of-range startIndex,
        // index stays -1.
        clearMediaItems();
        addMediaItems(toPlaylistItems(items));
        if (startIndex >= 0 && startIndex < playlist.size()) {
            index = startIndex;
            maskingPositionMs = startPositionMs;
        }
    }
    @Override public final void setMediaItem(ItemBundle item) { setMediaItems(java.util.Collections.singletonList(item)); }
    @Override public final void setMediaItem(ItemBundle item, long startPositionMs) {
        setMediaItems(0, startPositionMs, java.util.Collections.singletonList(item));
    }
    @Override public final void addMediaItem(ItemBundle item) { addMediaItems(toPlaylistItems(java.util.Collections.singletonList(item))); }
    @Override public final void addMediaItem(int index, ItemBundle item) { addMediaItems(index, java.util.Collections.singletonList(item)); }
    @Override public final void addMediaItems(int at, List items) {
        verifyApplicationThread();
        // The insert position is clamped: -3 becomes 0, and 10 in a four-item list becomes 4.
        int position = Math.min(Math.max(at, 0), playlist.size());
        playlist.addAll(position, toPlaylistItems(items));
        // A current item at or after the insert point shifts by the number inserted: index 2 with
        // two items inserted at 1 becomes 4; index -1 is never shifted.
        if (index >= position) {
            index += items.size();
        }
        queueEvent(0);
    }
    @Override public final void replaceMediaItems(int fromIndex, int toIndex, List items) {
        // Inserting first at toIndex keeps [fromIndex, toIndex) naming the old items: replacing
        // [1, 3) of [a,b,c,d] with [x] gives [a,b,c,x,d], then [a,x,d].
        addMediaItems(toIndex, items);
        removeRange(fromIndex, toIndex);
    }
    @Override public final void removeMediaItem(int at) { removeRange(at, at + 1); }
    /**
     * toIndex is clamped to the size because subList throws for an end past it.
     */
    @Override public final void removeMediaItems(int fromIndex, int toIndex) { removeRange(fromIndex, Math.min(toIndex, playlist.size())); }
    @Override public final void moveMediaItem(int fromIndex, int toIndex) { moveMediaItems(fromIndex, fromIndex + 1, toIndex); }
    @Override public final void moveMediaItems(int from, int to, int newIndex) {
        verifyApplicationThread();
        Object current = currentMediaItem();
        // newIndex counts in the list after removal: moving [0, 2) of [a,b,c,d] to 1 gives [c,d],
        // then [c,a,b,d]. The current item is then found again with indexOf.
        List<Object> moved = new ArrayList<>(playlist.subList(from, to));
        playlist.subList(from, to).clear();
        playlist.addAll(Math.min(newIndex, playlist.size()), moved);
        if (current != null) {
            index = playlist.indexOf(current);
        }
        queueEvent(0);
    }
    @Override public final ItemBundle getCurrentMediaItem() { return getCurrentItem(); }
    @Override public final int getCurrentMediaItemIndex() { return currentIndex(); }
    @Override public final boolean isCurrentMediaItemDynamic() { return false; }
    @Override public final boolean isCurrentMediaItemSeekable() { return currentMediaItem() != null; }
    @Override public final ItemMetadata getPlaylistMetadata() { return ItemMetadata.EMPTY; }
    @Override public final void setPlaylistMetadata(ItemMetadata metadata) { }
    @Override public final long getCurrentLiveOffset() { return -9223372036854775807L; }
    @Override public final Tracks getCurrentTracks() { return Tracks.EMPTY; }
    @Override public final long getContentBufferedPosition() { return getBufferedPosition(); }
    @Override public final long getContentDuration() { return getDuration(); }
    @Override public final long getContentPosition() { return getCurrentPosition(); }
    @Override public final long getTotalBufferedDuration() { return Math.max(0L, getBufferedPosition() - getCurrentPosition()); }
    @Override public final int getBufferedPercentage() {
        long duration = getDuration();
        // Since the buffered position equals the duration, this gives 100 once the duration is
        // known and 0 while it is unset or not positive.
        return duration <= 0L ? 0 : (int) Math.min(100L, getBufferedPosition() * 100L / duration);
    }
    @Override public final void setDeviceVolume(int deviceVolume) { }
    @Override public final void setDeviceVolume(int deviceVolume, int flags) { }
    @Override public final void increaseDeviceVolume() { }
    @Override public final void increaseDeviceVolume(int flags) { }
    @Override public final void decreaseDeviceVolume() { }
    @Override public final void decreaseDeviceVolume(int flags) { }
    @Override public final void setDeviceMuted(boolean mute) { }
    @Override public final boolean isDeviceMuted() { return false; }
    @Override public final DeviceInfo getDeviceInfo() { return DeviceInfo.LOCAL; }
    /**
     * Reports connected until release, and isCommandAvailable answers the same way.
     */
    @Override public final boolean isConnected() { return !released; }
    @Override public final int getRepeatMode() { return 0; }
    @Override public final void setShuffleModeEnabled(boolean enabled) { }
    @Override public final boolean isLoading() { return state == 2; }
    @Override public final CommandSet getAvailableCommands() { return CommandSet.EMPTY; }
    @Override public final boolean isCommandAvailable(int command) { return !released; }
    @Override public final void release() {
        // Release drops the MediaPlayer and the listeners and blocks further delivery; it does not
        // check the calling thread.
        releaseMediaPlayer();
        listeners.release();
        released = true;
    }
}
