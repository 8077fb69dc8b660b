/*
 * Reads a TXT book aloud as a foreground media-session service, using either the platform
 * TextToSpeech engine or the Azure Speech REST engine, chosen by the engine name
 * "readerzen.azure". Commands arrive as intents in onStartCommand. A play request waits in
 * pendingRequest until switchEngine has the matching engine ready; prepareBook then parses the
 * book, loadSegments cuts the current chapter into ChapterSegments, and pumpQueue synthesizes them
 * one at a time into cache files, staying at most two segments past the queue's startIndex.
 * onSynthesisComplete appends each finished file to the player as a playlist item keyed by its
 * segment key. State and text-position broadcasts go only to this app's package. resetPlayback is
 * the shared teardown that restarts, chapter loads, engine switches and stops all go through.
 */
package com.dalbevex.readerzen.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.media3.session.MediaSessionService;

import com.dalbevex.readerzen.MainActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AnalyticsCollector;
import unnamed.ArrayFixedList;
import unnamed.ArtworkLoader;
import unnamed.ArtworkLoaderWrapper;
import unnamed.AudioNoisyReceiver;
import unnamed.AudioPlayer;
import unnamed.AzureSpeechClient;
import unnamed.AzureSpeechConfig;
import unnamed.AzureSpeechRateLimiter;
import unnamed.AzureSpeechSettings;
import unnamed.AzureSynthesisCallback;
import unnamed.BandwidthTracker;
import unnamed.BookDatabase;
import unnamed.BookManifest;
import unnamed.BookRecord;
import unnamed.TxtChapterContent;
import unnamed.ChapterSegment;
import unnamed.Checks;
import unnamed.ChunkState;
import unnamed.ClippingBuilder;
import unnamed.ClippingConfig;
import unnamed.CodePointFilter;
import unnamed.CollectionUtils;
import unnamed.ComponentListener;
import unnamed.ControllerInfo;
import unnamed.DefaultArtworkLoader;
import unnamed.DeviceIdListener;
import unnamed.DeviceIdTracker;
import unnamed.DispatchRunnable;
import unnamed.DisplaySizes;
import unnamed.DrmBuilder;
import unnamed.DrmConfig;
import unnamed.EmptyList;
import unnamed.FailureResult;
import unnamed.FixedList;
import unnamed.HandlerWrapper;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpRequest;
import unnamed.HttpRequestBuilder;
import unnamed.HttpResponseCallback;
import unnamed.InternalPlayer;
import unnamed.ItemMetadata;
import unnamed.LocalConfiguration;
import unnamed.KeyedLocks;
import unnamed.ListBuilder;
import unnamed.ListUtils;
import unnamed.ListenRequest;
import unnamed.ListenerEntry;
import unnamed.LiveConfig;
import unnamed.LiveConfigBuilder;
import unnamed.LoaderConfig;
import unnamed.MathUtils;
import unnamed.MediaLog;
import unnamed.MediaSessionHolder;
import unnamed.MetadataBuilder;
import unnamed.ModuleRegistry;
import unnamed.NumberParsing;
import unnamed.ReaderUiUtils2;
import unnamed.PlatformInfo;
import unnamed.PlaybackAttributes;
import unnamed.PlaybackQueue;
import unnamed.PlaybackSnapshot;
import unnamed.PlayerBuilder;
import unnamed.PlayerComponents;
import unnamed.PlayerEventInvoker;
import unnamed.PlaylistItem;
import unnamed.QueueEntry;
import unnamed.ReaderListenCallback;
import unnamed.ReaderUtteranceListener;
import unnamed.ReceiverCompat;
import unnamed.ReleaseWaiter;
import unnamed.RequestBodyFactory;
import unnamed.RequestInfo;
import unnamed.Result;
import unnamed.ObjectsCompat;
import unnamed.SegmentRef;
import unnamed.SegmentSplitter;
import unnamed.SessionBuilder;
import unnamed.SessionCallback;
import unnamed.SessionDefaults;
import unnamed.SessionLayout;
import unnamed.SizeLimitedLoader;
import unnamed.SpeechErrorLogStore;
import unnamed.StringUtils;
import unnamed.SubtitleCues;
import unnamed.TaskRunner;
import unnamed.TextNormalizer;
import unnamed.TtsInitListener;
import unnamed.TxtBookParser;
import unnamed.TxtChapterCache;
import unnamed.XmlEscaper;

public final class ReaderListenForegroundService extends MediaSessionService {
    /**
     * Incoming command whose extras build a ListenRequest in onStartCommand: book_id, file_path,
     * title, chapter_index, start_offset, rate_index, voice_name, engine_name, play_when_ready and
     * the page data. Both book_id and file_path must be non-blank.
     */
    public static final String ACTION_LISTEN_PLAY = "com.dalbevex.readerzen.action.LISTEN_PLAY";
    public static final String ACTION_LISTEN_PAUSE = "com.dalbevex.readerzen.action.LISTEN_PAUSE";
    public static final String ACTION_LISTEN_RESUME = "com.dalbevex.readerzen.action.LISTEN_RESUME";
    public static final String ACTION_LISTEN_STOP = "com.dalbevex.readerzen.action.LISTEN_STOP";
    /**
     * Outgoing broadcast sent by broadcastProgress with book_id, chapter_index, start_offset,
     * end_offset and read_text.
     */
    public static final String ACTION_LISTEN_PROGRESS = "com.dalbevex.readerzen.action.LISTEN_PROGRESS";
    /**
     * Outgoing broadcast sent by broadcastState with book_id, is_playing, session_active and
     * is_loading.
     */
    public static final String ACTION_LISTEN_STATE_CHANGED = "com.dalbevex.readerzen.action.LISTEN_STATE_CHANGED";
    /**
     * Carries rate_index, which defaults to 5 and is clamped to 1..25; a change smaller than 0.001
     * is ignored.
     */
    public static final String ACTION_LISTEN_UPDATE_RATE = "com.dalbevex.readerzen.action.LISTEN_UPDATE_RATE";
    /**
     * Carries voice_name; a missing extra becomes the empty string, which Azure ignores and the
     * system engine treats as "use the default language".
     */
    public static final String ACTION_LISTEN_UPDATE_VOICE = "com.dalbevex.readerzen.action.LISTEN_UPDATE_VOICE";
    public static final int STABLE;
    /**
     * Segments of the loaded chapter, starting at the clamped start offset; SegmentRef.index and
     * the queue indices point into this list, and each segment's startOffset is a position in the
     * whole normalized chapter.
     */
    public List segments = EmptyList.INSTANCE;
    /**
     * Cursor over segments. size is the segment count, position is the next index to synthesize,
     * startIndex is the segment in progress, pending is the single ref in synthesis, and visited
     * holds the indices already counted in reading stats.
     */
    public final PlaybackQueue segmentQueue = new PlaybackQueue();
    /**
     * Maps a segment key (also the playlist item's media id) to its QueueEntry for every file
     * handed to the player; updateHighlight looks the current item up here, and clearAudioCache
     * deletes these files.
     */
    public final LinkedHashMap preparedEntries = new LinkedHashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted every 100 ms by scheduleProgressUpdate; resetPlayback and onDestroy remove it.
     */
    public final TaskRunner progressTask = new TaskRunner(4, this);
    /**
     * Registered for AUDIO_BECOMING_NOISY only while receiverRegistered is true.
     */
    public final AudioNoisyReceiver noisyReceiver = new AudioNoisyReceiver(4, this);
    /**
     * Added to the player in onCreate and removed in onDestroy before the player is released.
     */
    public final ReaderListenCallback playerListener = new ReaderListenCallback(this);
    /** The player listener's names for the fields above: the same objects. */
    public final LinkedHashMap items = preparedEntries;
    public final PlaybackQueue queue = segmentQueue;
    public final Handler handler = mainHandler;
    public final AudioNoisyReceiver receiver = noisyReceiver;
    /**
     * Incremented by switchEngine and onDestroy, and passed to TtsInitListener,
     * ReaderUtteranceListener and AzureSynthesisCallback when they are created, so each of them
     * carries the engine instance it was made for.
     */
    public int generation;
    /**
     * A request waiting for an engine. PLAY stores it when an engine switch or initialization is
     * needed, switchEngine consumes it for Azure, and PAUSE, RESUME, UPDATE_VOICE and UPDATE_RATE
     * rewrite it so the change still applies once it starts.
     */
    public ListenRequest pendingRequest;
    /**
     * The request being played; loadSegments replaces it with a copy for each chapter it loads,
     * and stopListening clears it after saving and broadcasting.
     */
    public ListenRequest activeRequest;
    /**
     * Chapters of the parsed book, set by prepareBook; null means the book failed to parse, and
     * both loadSegments and advanceSegment do nothing then.
     */
    public BookManifest manifest;
    /**
     * The segment in synthesis and its target file; onSynthesisComplete only accepts an utterance
     * whose id equals this entry's key.
     */
    public QueueEntry currentEntry;
    /**
     * Platform engine instance; stays null while the Azure engine is selected, because
     * switchEngine shuts the old instance down and only creates a new one for the system engine.
     */
    public TextToSpeech tts;
    /**
     * In-flight Azure HTTP call, kept so resetPlayback and onDestroy can cancel it.
     */
    public HttpCall speechRequest;
    /**
     * Posted rate-limit retry; while it is non-null, pumpQueue does not post another one.
     */
    public DispatchRunnable pendingRunnable;
    /**
     * pumpQueue does nothing until this is true. switchEngine clears it, and sets it right away
     * for a complete Azure configuration.
     */
    public boolean isReady;
    /**
     * Name of the loaded engine; the empty string selects the platform default. PLAY compares it
     * with the request's engine to decide whether to switch.
     */
    public String engineName;
    /**
     * Azure-only waiting state sent as is_loading: it is set when synthesis starts or the player
     * runs dry, and cleared when a file arrives or listening stops.
     */
    public boolean isLoading;
    /**
     * End offset of the last highlight broadcast, used to skip repeated broadcasts.
     */
    public Integer lastSegmentEnd;
    /**
     * True only inside resetPlayback; pumpQueue returns while it is set, so nothing is queued in
     * the middle of a reset.
     */
    public boolean isSwitching;
    /**
     * Guards against registering or unregistering noisyReceiver twice.
     */
    public boolean receiverRegistered;
    /**
     * The fields from here on are assigned in onCreate; reading one that is still null goes
     * through ObjectsCompat.throwUninitialized with the field's name.
     */
    public BookDatabase coreDataStore;
    public MediaSessionHolder mediaSession;
    public AudioPlayer player;
    public TxtBookParser parser;
    public AzureSpeechClient azureSpeechClient;
    public AzureSpeechSettings azureSpeechSettings;
    public SpeechErrorLogStore speechErrorLogStore;
    public AzureSpeechRateLimiter azureSpeechRateLimiter;

    static {
        STABLE = 0;
    }

    /**
     * Adds a segment's characters to the book's reading statistics the first time it is reported
     * while it is the queue's current one. visited lives in the queue, so after a queue reset the
     * same index can count again. Nothing is recorded when no request is active, the index is
     * outside segments, the count is zero or the database has no record for bookId. The index is
     * still marked visited in those cases, because the add runs before those checks.
     */
    public static final void recordSegmentPlayed(ReaderListenForegroundService service, QueueEntry queueEntry) {
        PlaybackQueue playbackQueue = service.segmentQueue;
        SegmentRef ref = queueEntry.ref;
        // Short-circuit order matters: visited.add only runs for the current ref, and it returns
        // false for an index already added, which makes each segment count once.
        if (playbackQueue.isCurrent(ref) && playbackQueue.visited.add(ref.index)) {
            int index = ref.index;
            ListenRequest listenRequest = service.activeRequest;
            if (listenRequest != null) {
                ChapterSegment chapterSegment = (ChapterSegment) CollectionUtils.getOrNull(index, service.segments);
                if (chapterSegment != null) {
                    // Counts Unicode code points accepted by CodePointFilter(0), not UTF-16 chars,
                    // so a surrogate pair counts once.
                    long count = chapterSegment.text.codePoints().filter(new CodePointFilter(0)).count();
                    if (count > 0L) {
                        BookDatabase bookDatabase = service.coreDataStore;
                        if (bookDatabase == null) {
                            ObjectsCompat.throwUninitialized("coreDataStore");
                            throw null;
                        }
                        BookRecord bookRecord = bookDatabase.findBook(listenRequest.bookId);
                        if (bookRecord != null) {
                            BookDatabase bookDatabase2 = service.coreDataStore;
                            if (bookDatabase2 == null) {
                                ObjectsCompat.throwUninitialized("coreDataStore");
                                throw null;
                            }
                            String progress = bookRecord.progress;
                            Float parsed;
                            float floatValue;
                            // The stored progress string is passed on as a float: "0.35" gives
                            // 0.35, while null or unparsable text gives 0.
                            if (progress != null && (parsed = NumberParsing.toFloatOrNull(progress)) != null) {
                                floatValue = parsed;
                            } else {
                                floatValue = 0.0F;
                            }
                            BookDatabase.updateReadingStats(bookDatabase2, bookRecord, 0L, floatValue, count, 16);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the stores and Azure helpers, then the player, then the media session; the session
     * needs the player, and the session activity is set before the builder is marked built and its
     * fields are read.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        this.coreDataStore = new BookDatabase(this);
        File filesDir = getFilesDir();
        this.parser = new TxtBookParser(Objects.requireNonNull(filesDir));
        this.azureSpeechClient = new AzureSpeechClient(this);
        this.azureSpeechSettings = new AzureSpeechSettings(this);
        this.speechErrorLogStore = new SpeechErrorLogStore(this);
        this.azureSpeechRateLimiter = new AzureSpeechRateLimiter(this);
        // The builder may produce one player only; checkState fails if built is already set.
        PlayerBuilder playerBuilder = new PlayerBuilder(this);
        Checks.checkState(!playerBuilder.built);
        playerBuilder.built = true;
        AudioPlayer player = new AudioPlayer(playerBuilder);
        player.setAudioAttributes(new PlaybackAttributes(1, 0, 1, 1, 0, false, true), true);
        player.addListener(this.playerListener);
        this.player = player;
        // SINGLE_TOP with CLEAR_TOP brings an existing MainActivity to the front instead of
        // stacking a new one when the session activity is opened.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // From API 31 onward the session requires that this PendingIntent really targets an
        // activity, which is checked below.
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AudioPlayer audioPlayer = this.player;
        if (audioPlayer == null) {
            ObjectsCompat.throwUninitialized("player");
            throw null;
        }
        SessionBuilder sessionBuilder = new SessionBuilder(this, audioPlayer);
        int i = Build.VERSION.SDK_INT;
        if (i >= Build.VERSION_CODES.S) {
            Checks.checkArgument(activity.isActivity());
        }
        sessionBuilder.sessionActivity = activity;
        Checks.checkState(!sessionBuilder.built);
        sessionBuilder.built = true;
        // Maximum artwork size: the library default, raised on API levels below 27 to at least 320
        // dp in pixels, for example 640 px at density 2.0.
        int intValue = SessionDefaults.maxArtworkSize.get();
        Context context = sessionBuilder.context;
        if (i < Build.VERSION_CODES.O_MR1) {
            intValue = Math.max(intValue,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320.0f, context.getResources().getDisplayMetrics()));
        }
        // Without a caller-supplied loader, a default one is configured with that size; a supplied
        // one is wrapped in SizeLimitedLoader with the same limit.
        ArtworkLoader artworkLoader = sessionBuilder.artworkLoader;
        if (artworkLoader == null) {
            LoaderConfig loaderConfig = new LoaderConfig();
            loaderConfig.context = context;
            loaderConfig.maxBitmapSize = -1;
            loaderConfig.maxBitmapSize = intValue;
            loaderConfig.enabled = true;
            sessionBuilder.artworkLoader = new DefaultArtworkLoader(loaderConfig);
        } else {
            sessionBuilder.artworkLoader = new SizeLimitedLoader(artworkLoader, intValue, 7);
        }
        // On API 29 only, the loader is also wrapped with per-orientation size limits, measured
        // once per process and cached in the static displaySizes reference.
        if (i == 29) {
            ArtworkLoader currentLoader = sessionBuilder.artworkLoader;
            AtomicReference sizesRef = SessionBuilder.displaySizes;
            DisplaySizes displaySizes = (DisplaySizes) sizesRef.get();
            if (displaySizes == null) {
                Display defaultDisplay = context.getSystemService(WindowManager.class).getDefaultDisplay();
                Point size = new Point();
                defaultDisplay.getSize(size);
                Point realSize = new Point();
                defaultDisplay.getRealSize(realSize);
                int realY = realSize.y;
                int realX = realSize.x;
                // Estimates the app area in the other orientation by swapping the real size and
                // subtracting the decorations. Example: size 1080x2280 and real size 1080x2400
                // give 2400x960, so the limits are max(180, 380) = 380 and max(400, 160) = 400.
                int rotatedX = realY - (realX - size.x);
                int rotatedY = realX - (realY - size.y);
                Point rotatedSize = new Point(rotatedX, rotatedY);
                int max = Math.max(size.x / 6, size.y / 6);
                int rotatedMax = Math.max(rotatedSize.x / 6, rotatedSize.y / 6);
                int[] limits = {max, rotatedMax};
                displaySizes = new DisplaySizes(limits);
                sizesRef.set(displaySizes);
            }
            sessionBuilder.artworkLoader = new ArtworkLoaderWrapper(currentLoader, 21, displaySizes);
        }
        ArtworkLoader wrappedLoader = sessionBuilder.artworkLoader;
        sessionBuilder.artworkLoader = new ArtworkLoaderWrapper(2, wrappedLoader);
        PendingIntent pendingIntent = sessionBuilder.sessionActivity;
        ArtworkLoader finalLoader = sessionBuilder.artworkLoader;
        boolean playIfSuppressed = sessionBuilder.playIfSuppressed;
        boolean positionUpdatesEnabled = sessionBuilder.positionUpdatesEnabled;
        Context builderContext = sessionBuilder.context;
        String id = sessionBuilder.id;
        SessionCallback callback = sessionBuilder.callback;
        ArrayFixedList customLayout = sessionBuilder.customLayout;
        ArrayFixedList mediaButtonPreferences = sessionBuilder.mediaButtonPreferences;
        ArrayFixedList commandButtons = sessionBuilder.commandButtons;
        SessionLayout layout = sessionBuilder.layout;
        Bundle sessionExtras = sessionBuilder.sessionExtras;
        Bundle tokenExtras = sessionBuilder.tokenExtras;
        // The session holder receives every builder field, and onGetSession hands out this one
        // instance.
        this.mediaSession = new MediaSessionHolder(builderContext, id, callback, pendingIntent, customLayout,
                mediaButtonPreferences, commandButtons, layout, sessionExtras, tokenExtras, finalLoader,
                playIfSuppressed, positionUpdatesEnabled);
    }

    /**
     * Tears down in a fixed order. The generation bump comes first; then queued work and engines
     * stop, the session is released before the player, and audio files are deleted and progress
     * saved before super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        this.generation++;
        if (this.receiverRegistered) {
            unregisterReceiver(this.noisyReceiver);
            this.receiverRegistered = false;
        }
        // Same steps as resetPlayback, except that the TTS instance is shut down and dropped
        // rather than only stopped.
        this.segmentQueue.reset(0, 0);
        HttpCall httpCall = this.speechRequest;
        if (httpCall != null) {
            httpCall.cancel();
        }
        this.speechRequest = null;
        DispatchRunnable dispatchRunnable = this.pendingRunnable;
        if (dispatchRunnable != null) {
            this.mainHandler.removeCallbacks(dispatchRunnable);
        }
        this.pendingRunnable = null;
        this.mainHandler.removeCallbacks(this.progressTask);
        this.lastSegmentEnd = null;
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        TextToSpeech textToSpeech2 = this.tts;
        if (textToSpeech2 != null) {
            textToSpeech2.shutdown();
        }
        this.tts = null;
        MediaSessionHolder mediaSessionHolder = this.mediaSession;
        if (mediaSessionHolder != null) {
            try {
                // The session is removed from the static registry under its lock and then
                // released; an exception from either step is ignored, so the player release below
                // still runs.
                synchronized (MediaSessionHolder.sessionLock) {
                    MediaSessionHolder.sessions.remove(mediaSessionHolder.session.id);
                }
                mediaSessionHolder.session.release();
            } catch (Exception unused) {
            }
        }
        this.mediaSession = null;
        // From here the player is released step by step: its listener, volume controller, wake and
        // Wi-Fi locks, device-id listener, component handlers, playback thread, listeners,
        // analytics and surface.
        AudioPlayer audioPlayer = this.player;
        if (audioPlayer == null) {
            ObjectsCompat.throwUninitialized("player");
            throw null;
        }
        audioPlayer.removeListener(this.playerListener);
        AudioPlayer audioPlayer2 = this.player;
        if (audioPlayer2 == null) {
            ObjectsCompat.throwUninitialized("player");
            throw null;
        }
        StringBuilder builder = new StringBuilder("Release ")
                .append(Integer.toHexString(System.identityHashCode(audioPlayer2)))
                .append(" [AndroidXMedia3/1.10.1] [").append(PlatformInfo.deviceInfo).append("] [");
        String registeredModules;
        synchronized (ModuleRegistry.class) {
            registeredModules = ModuleRegistry.moduleInfo;
        }
        MediaLog.info("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
        audioPlayer2.verifyApplicationThread();
        audioPlayer2.volumeController.release();
        audioPlayer2.wakeLockManager.setStayAwake(false);
        audioPlayer2.wifiLockManager.setStayAwake(false);
        DeviceIdTracker deviceIdTracker = audioPlayer2.deviceIdTracker;
        // Device-id change listeners exist from API 34; the context is held weakly, so the
        // listener is unregistered only if the context is still reachable.
        if (deviceIdTracker != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Context context = (Context) ((WeakReference) deviceIdTracker.contextRef).get();
            if (context != null) {
                context.unregisterDeviceIdChangeListener((DeviceIdListener) deviceIdTracker.listener);
            }
        }
        PlayerComponents playerComponents = audioPlayer2.components;
        ((HandlerWrapper) playerComponents.handler).handler.removeCallbacksAndMessages(null);
        ((AudioPlayer) playerComponents.player).removeListener((ComponentListener) playerComponents.listener);
        InternalPlayer internalPlayer = audioPlayer2.internalPlayer;
        boolean releasedCleanly;
        // Asks the playback thread to release by sending message 7 with a ReleaseWaiter, and
        // blocks for up to releaseTimeoutMs. A player already released, or whose looper thread is
        // no longer alive, counts as released cleanly.
        if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
            internalPlayer.released = true;
            ReleaseWaiter releaseWaiter = new ReleaseWaiter(internalPlayer.clock);
            internalPlayer.messageHandler.obtainMessage(7, releaseWaiter).sendToTarget();
            releasedCleanly = releaseWaiter.await(internalPlayer.releaseTimeoutMs);
        } else {
            releasedCleanly = true;
        }
        // If the wait does not finish in time, the listeners get one last event before they are
        // released.
        if (!releasedCleanly) {
            audioPlayer2.listeners.sendEvent(10, new PlayerEventInvoker(21));
        }
        audioPlayer2.listeners.release();
        audioPlayer2.eventHandler.handler.removeCallbacksAndMessages(null);
        BandwidthTracker bandwidthTracker = audioPlayer2.bandwidthTracker;
        AnalyticsCollector analyticsCollector = audioPlayer2.analyticsCollector;
        // Drops the analytics collector from the bandwidth tracker. CopyOnWriteArrayList iterates
        // over a snapshot, so removing entries inside the loop does not throw.
        CopyOnWriteArrayList listenerEntries = bandwidthTracker.eventDispatcher.listeners;
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) listenerEntries) {
            if (listenerEntry.listener == analyticsCollector) {
                listenerEntry.released = true;
                listenerEntries.remove(listenerEntry);
            }
        }
        // The final snapshot is set to state 1 with its loading period reset, its buffered
        // position pinned to the current position and its total buffered duration set to zero.
        PlaybackSnapshot playbackSnapshot = audioPlayer2.playbackSnapshot;
        if (playbackSnapshot.pendingOffload) {
            audioPlayer2.playbackSnapshot = playbackSnapshot.withEstimatedPosition();
        }
        PlaybackSnapshot idleSnapshot = AudioPlayer.withPlaybackState(audioPlayer2.playbackSnapshot, 1);
        audioPlayer2.playbackSnapshot = idleSnapshot;
        PlaybackSnapshot loadingSnapshot = idleSnapshot.withLoadingPeriod(idleSnapshot.periodId);
        audioPlayer2.playbackSnapshot = loadingSnapshot;
        loadingSnapshot.bufferedPosition = loadingSnapshot.position;
        audioPlayer2.playbackSnapshot.totalBufferedDuration = 0L;
        AnalyticsCollector analyticsCollector2 = audioPlayer2.analyticsCollector;
        HandlerWrapper handlerWrapper = analyticsCollector2.handler;
        handlerWrapper.post(new DispatchRunnable(11, analyticsCollector2));
        audioPlayer2.removeSurfaceCallbacks();
        Surface surface = audioPlayer2.ownedSurface;
        if (surface != null) {
            surface.release();
            audioPlayer2.ownedSurface = null;
        }
        audioPlayer2.currentCues = SubtitleCues.EMPTY;
        audioPlayer2.released = true;
        // Cache files are deleted only after the player is released. saveProgress still sees
        // activeRequest, because onDestroy never clears it.
        clearAudioCache();
        saveProgress(this.activeRequest);
        super.onDestroy();
    }

    /**
     * Every controller gets the same session; after onDestroy this returns null.
     */
    @Override
    public final MediaSessionHolder onGetSession(ControllerInfo controllerInfo) {
        return this.mediaSession;
    }

    /**
     * Reports playback state to the app's own UI, because setPackage limits delivery to this
     * package. book_id comes from the active request, else from the waiting one, else it is the
     * empty string. is_loading mirrors the field, not a parameter.
     */
    public final void broadcastState(boolean isPlaying, boolean sessionActive) {
        Intent intent = new Intent(ACTION_LISTEN_STATE_CHANGED);
        intent.setPackage(getPackageName());
        ListenRequest listenRequest = this.activeRequest;
        if (listenRequest == null) {
            listenRequest = this.pendingRequest;
        }
        String str = listenRequest != null ? listenRequest.bookId : null;
        if (str == null) {
            str = "";
        }
        intent.putExtra("book_id", str);
        intent.putExtra("is_playing", isPlaying);
        intent.putExtra("session_active", sessionActive);
        intent.putExtra("is_loading", this.isLoading);
        sendBroadcast(intent);
    }

    /**
     * Reports the text range being spoken. The offsets are positions in the normalized chapter
     * text, not in the segment.
     */
    public final void broadcastProgress(ListenRequest listenRequest, int startOffset, int endOffset, String readText) {
        Intent intent = new Intent(ACTION_LISTEN_PROGRESS);
        intent.setPackage(getPackageName());
        intent.putExtra("book_id", listenRequest.bookId);
        intent.putExtra("chapter_index", listenRequest.chapterIndex);
        intent.putExtra("start_offset", startOffset);
        intent.putExtra("end_offset", endOffset);
        intent.putExtra("read_text", readText);
        sendBroadcast(intent);
    }

    /**
     * Idempotent through receiverRegistered, so repeated play commands register only once;
     * stopListening and onDestroy unregister it. From API 33 registration goes through
     * ReceiverCompat.
     */
    public final void registerNoisyReceiver() {
        if (this.receiverRegistered) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
        int i = Build.VERSION.SDK_INT;
        AudioNoisyReceiver audioNoisyReceiver = this.noisyReceiver;
        if (i >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.register(this, audioNoisyReceiver, intentFilter);
        } else {
            registerReceiver(audioNoisyReceiver, intentFilter);
        }
        this.receiverRegistered = true;
    }

    /**
     * Re-synthesizes the chapter from the segment in progress after a voice or rate change.
     * startIndex must be read before resetPlayback, because the reset zeroes the queue; the queue
     * is then reset again with the same segment count and the saved start index, and the old
     * segment list is reused without reparsing.
     */
    public final void restartSegments() {
        PlaybackQueue playbackQueue = this.segmentQueue;
        int i = playbackQueue.startIndex;
        resetPlayback();
        playbackQueue.reset(this.segments.size(), i);
        ListenRequest listenRequest = this.activeRequest;
        // Azure shows a loading state until the first new file arrives; onSynthesisComplete clears
        // it.
        this.isLoading = ObjectsCompat.equal(listenRequest != null ? listenRequest.engineName : null, "readerzen.azure");
        AudioPlayer audioPlayer = this.player;
        if (audioPlayer == null) {
            ObjectsCompat.throwUninitialized("player");
            throw null;
        }
        broadcastState(audioPlayer.isPlaying(), true);
        pumpQueue();
    }

    /**
     * Only the Azure engine gets timed highlight ticks, and only while the player is actively
     * playing. The earlier post is removed first so just one tick is pending; the highlight
     * updates at once, and the next tick is posted 100 ms later.
     */
    public final void scheduleProgressUpdate() {
        ListenRequest listenRequest = this.activeRequest;
        if (ObjectsCompat.equal(listenRequest != null ? listenRequest.engineName : null, "readerzen.azure")) {
            AudioPlayer audioPlayer = this.player;
            if (audioPlayer == null) {
                ObjectsCompat.throwUninitialized("player");
                throw null;
            }
            if (audioPlayer.isPlaybackActive()) {
                Handler handler = this.mainHandler;
                TaskRunner taskRunner = this.progressTask;
                handler.removeCallbacks(taskRunner);
                updateHighlight();
                handler.postDelayed(taskRunner, 100L);
            }
        }
    }

    /**
     * Estimates how far into the current segment the audio is, from playback time, and broadcasts
     * the range from the segment start to the next sentence break past that point. Example: a
     * 40-char segment at chapter offset 500, with break chars at 9 and 24, gives break offsets
     * [10, 25, 40]. At 30% played the position is 12; the first offset above it is 25, so start
     * 500 and end 525 are sent.
     */
    public final void updateHighlight() {
        ListenRequest listenRequest = this.activeRequest;
        if (listenRequest == null || !listenRequest.engineName.equals("readerzen.azure")) {
            return;
        }
        AudioPlayer audioPlayer = this.player;
        if (audioPlayer == null) {
            ObjectsCompat.throwUninitialized("player");
            throw null;
        }
        PlaylistItem playlistItem = audioPlayer.currentMediaItem();
        String str = playlistItem != null ? playlistItem.id : null;
        QueueEntry queueEntry = (QueueEntry) this.preparedEntries.get(str);
        if (queueEntry == null) {
            return;
        }
        List list = this.segments;
        ChapterSegment chapterSegment = (ChapterSegment) CollectionUtils.getOrNull(queueEntry.ref.index, list);
        if (chapterSegment == null) {
            return;
        }
        int offset = chapterSegment.startOffset;
        String text = chapterSegment.text;
        AudioPlayer audioPlayer2 = this.player;
        if (audioPlayer2 == null) {
            ObjectsCompat.throwUninitialized("player");
            throw null;
        }
        // A non-positive duration, or the unset sentinel compared here, means the item has no
        // usable length yet, so nothing is sent.
        long duration = audioPlayer2.getDuration();
        Long durationValue = duration;
        if (duration <= 0L || duration == -9223372036854775807L) {
            durationValue = null;
        }
        if (durationValue == null) {
            return;
        }
        long longValue = durationValue;
        AudioPlayer audioPlayer3 = this.player;
        if (audioPlayer3 == null) {
            ObjectsCompat.throwUninitialized("player");
            throw null;
        }
        // The fraction is clamped into 0..1, so a position reported past the duration still maps
        // inside the text.
        double progress = MathUtils.clamp((double) audioPlayer3.currentPosition() / longValue, 0.0, 1.0);
        List breakOffsets;
        if (text.length() == 0) {
            breakOffsets = EmptyList.INSTANCE;
        } else {
            ListBuilder listBuilder = ListUtils.newBuilder();
            int length = text.length();
            for (int i = 0; i < length; i++) {
                if (SegmentSplitter.isBreakChar(text.charAt(i))) {
                    listBuilder.add(Integer.valueOf(i + 1));
                }
            }
            ListBuilder built = ListUtils.build(listBuilder);
            ArrayList arrayList = new ArrayList<>(built);
            Integer last = (Integer) CollectionUtils.lastOrNull(arrayList);
            // The text length is appended unless the text already ends on a break, so the list
            // always ends at the segment's end.
            if (last == null || last.intValue() != text.length()) {
                arrayList.add(Integer.valueOf(text.length()));
            }
            breakOffsets = arrayList;
        }
        if (!breakOffsets.isEmpty()) {
            int length2 = text.length();
            double position = progress * (length2 < 1 ? 1 : length2);
            Object found = null;
            Iterator iterator = breakOffsets.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((Number) next).intValue() > position) {
                    found = next;
                    break;
                }
            }
            Integer breakOffset = (Integer) found;
            // No offset can exceed the position only when the position equals the text length, at
            // 100% played; then the last offset is used.
            int endOffset = (breakOffset != null ? breakOffset.intValue()
                    : ((Number) CollectionUtils.last(breakOffsets)).intValue()) + offset;
            Integer previousEnd = this.lastSegmentEnd;
            // Broadcasts only when the end moves. resetPlayback clears lastSegmentEnd, so the
            // first tick after a restart sends again.
            if (previousEnd == null || previousEnd.intValue() != endOffset) {
                this.lastSegmentEnd = endOffset;
                broadcastProgress(listenRequest, offset, endOffset, StringUtils.take(80, text));
            }
        }
    }

    /**
     * Accepts a finished synthesis only for the segment still awaited: the utterance id must equal
     * currentEntry's key, and the ref must still be the queue's pending one, so completions from
     * before a reset are ignored. Clearing pending and currentEntry lets pumpQueue take the next
     * segment.
     */
    public final void onSynthesisComplete(String utteranceId) {
        QueueEntry queueEntry = this.currentEntry;
        if (queueEntry == null || !queueEntry.ref.key().equals(utteranceId)) {
            return;
        }
        File audioFile = queueEntry.file;
        SegmentRef segmentRef = queueEntry.ref;
        PlaybackQueue playbackQueue = this.segmentQueue;
        if (!ObjectsCompat.equal(playbackQueue.pending, segmentRef)) {
            return;
        }
        playbackQueue.pending = null;
        this.currentEntry = null;
        ListenRequest listenRequest = this.activeRequest;
        if (listenRequest == null) {
            return;
        }
        File file;
        // A missing or zero-length file ends listening instead of skipping the segment.
        if (audioFile.exists() && audioFile.length() > 0L) {
            file = audioFile;
        } else {
            file = null;
        }
        if (file == null) {
            Log.w("ReaderListenService", "TTS synthesis completed without an audio file");
            audioFile.delete();
            stopListening();
            return;
        }
        // Builds a local-file playlist item with no clipping, DRM, stream keys, subtitles or live
        // settings; the title comes from the request, and the artist is a fixed label.
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        DrmBuilder drmBuilder = new DrmBuilder();
        List streamKeys = Collections.EMPTY_LIST;
        ArrayFixedList subtitles = ArrayFixedList.EMPTY;
        LiveConfigBuilder liveConfigBuilder = new LiveConfigBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        Uri uri = Uri.fromFile(file);
        // The media id must equal the preparedEntries key, because updateHighlight looks entries
        // up by the current item's id.
        String mediaId = segmentRef.key();
        MetadataBuilder metadataBuilder = new MetadataBuilder();
        metadataBuilder.title = listenRequest.title;
        metadataBuilder.artist = "ReaderZen \u542c\u4e66";
        ItemMetadata itemMetadata = new ItemMetadata(metadataBuilder);
        Checks.checkState((Uri) drmBuilder.licenseUri == null || (UUID) drmBuilder.scheme != null);
        LocalConfiguration itemSource;
        if (uri != null) {
            itemSource = new LocalConfiguration(uri, null, (UUID) drmBuilder.scheme != null ? new DrmConfig(drmBuilder) : null,
                    null, streamKeys, null, subtitles, -9223372036854775807L);
        } else {
            itemSource = null;
        }
        PlaylistItem playlistItem = new PlaylistItem(mediaId, new ClippingConfig(clippingBuilder), itemSource,
                new LiveConfig(liveConfigBuilder), itemMetadata, requestInfo);
        // Registered before the item reaches the player, so updateHighlight can find the entry as
        // soon as the item plays.
        this.preparedEntries.put(segmentRef.key(), queueEntry);
        AudioPlayer audioPlayer = this.player;
        if (audioPlayer == null) {
            ObjectsCompat.throwUninitialized("player");
            throw null;
        }
        // State and window count are read before adding. When playback had reached state 4 (named
        // ended here), the new item's index equals the old count, so the player seeks there and
        // prepares. Example: two items played to the end give windowCount 2, and the new item is
        // at index 2.
        boolean ended = audioPlayer.playbackState() == 4;
        AudioPlayer audioPlayer2 = this.player;
        if (audioPlayer2 == null) {
            ObjectsCompat.throwUninitialized("player");
            throw null;
        }
        int windowCount = audioPlayer2.currentTimeline().windowCount();
        AudioPlayer audioPlayer3 = this.player;
        if (audioPlayer3 == null) {
            ObjectsCompat.throwUninitialized("player");
            throw null;
        }
        audioPlayer3.addMediaItems(FixedList.of(playlistItem));
        AudioPlayer audioPlayer4 = this.player;
        if (ended) {
            if (audioPlayer4 == null) {
                ObjectsCompat.throwUninitialized("player");
                throw null;
            }
            audioPlayer4.seekTo(windowCount, 0L, false);
            AudioPlayer audioPlayer5 = this.player;
            if (audioPlayer5 == null) {
                ObjectsCompat.throwUninitialized("player");
                throw null;
            }
            audioPlayer5.prepare();
        } else {
            if (audioPlayer4 == null) {
                ObjectsCompat.throwUninitialized("player");
                throw null;
            }
            // A player in state 1 only needs prepare; in any other state, adding the item is
            // enough.
            if (audioPlayer4.playbackState() == 1) {
                AudioPlayer audioPlayer5 = this.player;
                if (audioPlayer5 == null) {
                    ObjectsCompat.throwUninitialized("player");
                    throw null;
                }
                audioPlayer5.prepare();
            }
        }
        // The first file after a restart ends the Azure loading state.
        if (this.isLoading) {
            this.isLoading = false;
            AudioPlayer audioPlayer6 = this.player;
            if (audioPlayer6 == null) {
                ObjectsCompat.throwUninitialized("player");
                throw null;
            }
            broadcastState(audioPlayer6.isPlaying(), true);
        }
        // Chains synthesis, so each completion starts the next segment within the look-ahead
        // limit.
        pumpQueue();
    }

    /**
     * Records the error and restarts on the system engine, selected by the empty engine name, the
     * request still waiting for an engine if there is one, else the active one. The offset is
     * taken from the segment in progress, while the queue holds the segments (a reset empties it),
     * so listening resumes where it broke off; otherwise from the request. With no request at
     * all, listening stops instead.
     */
    public final void fallbackToSystemEngine(Throwable th) {
        SpeechErrorLogStore errorLogStore = this.speechErrorLogStore;
        if (errorLogStore == null) {
            ObjectsCompat.throwUninitialized("speechErrorLogStore");
            throw null;
        }
        // The error is recorded even when no request is left and listening simply stops.
        errorLogStore.record(th);
        ListenRequest listenRequest = this.pendingRequest;
        if (listenRequest == null) {
            listenRequest = this.activeRequest;
            if (listenRequest == null) {
                stopListening();
                return;
            }
        }
        ChapterSegment chapterSegment = this.segmentQueue.size > 0
                ? (ChapterSegment) CollectionUtils.getOrNull(this.segmentQueue.startIndex, this.segments) : null;
        int i = chapterSegment != null ? chapterSegment.startOffset : listenRequest.startOffset;
        Log.w("ReaderListenService", "Falling back to the system speech engine at offset=" + i, th);
        this.pendingRequest = ListenRequest.copy(listenRequest, 0, i, 0.0f, "", false, 3887);
        switchEngine("");
    }

    /**
     * Starts synthesis of the next segment when the engine is ready, no reset is running and a
     * request is active. For Azure it first enforces a sliding limit of 18 requests per 60
     * seconds, with timestamps kept in the rate limiter's preferences. Only one synthesis is in
     * flight at a time.
     */
    public final void pumpQueue() {
        if (this.isSwitching || !this.isReady) {
            return;
        }
        ListenRequest listenRequest = this.activeRequest;
        if (listenRequest == null) {
            return;
        }
        boolean azure = ObjectsCompat.equal(listenRequest.engineName, "readerzen.azure");
        if (azure) {
            AzureSpeechRateLimiter rateLimiter = this.azureSpeechRateLimiter;
            if (rateLimiter == null) {
                ObjectsCompat.throwUninitialized("azureSpeechRateLimiter");
                throw null;
            }
            // With 18 or more timestamps in the last 60,000 ms, it waits until the oldest of them
            // is 60,500 ms old, but at least 100 ms. Example: now 100,000 and oldest recent 50,000
            // give 50,000 + 60,500 - 100,000 = 10,500 ms; with 17 recent requests the delay is 0.
            long currentTimeMillis = System.currentTimeMillis();
            long delay;
            synchronized (rateLimiter) {
                Iterable timestamps = rateLimiter.loadTimestamps(currentTimeMillis);
                ArrayList recent = new ArrayList<>();
                for (Object timestamp : timestamps) {
                    if (((Number) timestamp).longValue() > currentTimeMillis - 60000L) {
                        recent.add(timestamp);
                    }
                }
                List sortedRecent = CollectionUtils.sorted(recent);
                if (sortedRecent.size() < 18) {
                    delay = 0L;
                } else {
                    delay = ((Number) CollectionUtils.first(sortedRecent)).longValue() + 60500L - currentTimeMillis;
                    if (delay < 100L) {
                        delay = 100L;
                    }
                }
                if (delay == 0L) {
                    delay = 0L;
                } else {
                    rateLimiter.prefs.edit()
                            .putString("request_timestamps", CollectionUtils.joinToString(timestamps, ",", null, null, null, 62))
                            .apply();
                }
            }
            if (delay > 0L) {
                Log.i("ReaderListenService", "Azure synthesis waiting for rate limit delay=" + delay + "ms");
                AudioPlayer audioPlayer = this.player;
                if (audioPlayer == null) {
                    ObjectsCompat.throwUninitialized("player");
                    throw null;
                }
                // If the player runs out of audio (state 4) while waiting, the UI is switched to
                // loading once.
                if (audioPlayer.playbackState() == 4 && !this.isLoading) {
                    this.isLoading = true;
                    AudioPlayer audioPlayer2 = this.player;
                    if (audioPlayer2 == null) {
                        ObjectsCompat.throwUninitialized("player");
                        throw null;
                    }
                    broadcastState(audioPlayer2.isPlaying(), true);
                }
                // Only one retry is posted at a time; resetPlayback and onDestroy remove it.
                if (this.pendingRunnable == null) {
                    DispatchRunnable retryRunnable = new DispatchRunnable(28, new TaskRunner(5, this));
                    this.mainHandler.postDelayed(retryRunnable, delay);
                    this.pendingRunnable = retryRunnable;
                }
                return;
            }
        }
        PlaybackQueue playbackQueue = this.segmentQueue;
        SegmentRef segmentRef;
        int nextIndex;
        // Takes the next index only when nothing is pending, segments remain and the index is at
        // most startIndex + 2. Example: startIndex 4 allows positions up to 6, and position 7
        // waits until startIndex moves on. The new ref carries the queue's generation.
        if (playbackQueue.pending == null && (nextIndex = playbackQueue.position) < playbackQueue.size
                && nextIndex <= playbackQueue.startIndex + 2) {
            long queueId = playbackQueue.generation;
            playbackQueue.position = nextIndex + 1;
            segmentRef = playbackQueue.pending = new SegmentRef(queueId, nextIndex);
        } else {
            segmentRef = null;
        }
        if (segmentRef == null) {
            return;
        }
        // The timestamp is added only once a segment is actually taken, so a wait or an exhausted
        // queue adds nothing toward the limit.
        if (azure) {
            AzureSpeechRateLimiter rateLimiter = this.azureSpeechRateLimiter;
            if (rateLimiter == null) {
                ObjectsCompat.throwUninitialized("azureSpeechRateLimiter");
                throw null;
            }
            long currentTimeMillis = System.currentTimeMillis();
            synchronized (rateLimiter) {
                List timestamps = rateLimiter.loadTimestamps(currentTimeMillis);
                ArrayList updated = new ArrayList<>(timestamps);
                updated.add(Long.valueOf(currentTimeMillis));
                rateLimiter.prefs.edit()
                        .putString("request_timestamps", CollectionUtils.joinToString(updated, ",", null, null, null, 62))
                        .apply();
            }
            AudioPlayer audioPlayer = this.player;
            if (audioPlayer == null) {
                ObjectsCompat.throwUninitialized("player");
                throw null;
            }
            if (audioPlayer.playbackState() == 4 && !this.isLoading) {
                this.isLoading = true;
                AudioPlayer audioPlayer2 = this.player;
                if (audioPlayer2 == null) {
                    ObjectsCompat.throwUninitialized("player");
                    throw null;
                }
                broadcastState(audioPlayer2.isPlaying(), true);
            }
        }
        ChapterSegment chapterSegment = (ChapterSegment) CollectionUtils.getOrNull(segmentRef.index, this.segments);
        if (chapterSegment == null) {
            return;
        }
        // Each segment gets a fresh file named by System.nanoTime. Azure files get the mp3 suffix,
        // matching the requested output format; system engine files are wav.
        File cacheDir = getCacheDir();
        File audioDir = new File(cacheDir, "reader_listen_audio");
        audioDir.mkdirs();
        String fileName = "speech-" + System.nanoTime() + "." + (azure ? "mp3" : "wav");
        File audioFile = new File(audioDir, fileName);
        // Set before synthesis starts, so onSynthesisComplete can match the utterance id and
        // clearAudioCache can delete a partly written file.
        this.currentEntry = new QueueEntry(segmentRef, audioFile);
        if (azure) {
            ListenRequest request = this.activeRequest;
            if (request == null) {
                return;
            }
            // The generation and start time go to the callback together with the ref and the
            // target file.
            int currentGeneration = this.generation;
            long startedAt = SystemClock.elapsedRealtime();
            int index = segmentRef.index;
            int length = chapterSegment.text.length();
            int pageEnd = request.initialPageEndOffset;
            Log.i("ReaderListenService",
                    "Azure synthesis start index=" + index + " utf16=" + length + " pageEnd=" + pageEnd);
            AzureSpeechClient speechClient = this.azureSpeechClient;
            if (speechClient == null) {
                ObjectsCompat.throwUninitialized("azureSpeechClient");
                throw null;
            }
            AzureSpeechSettings speechSettings = this.azureSpeechSettings;
            if (speechSettings == null) {
                ObjectsCompat.throwUninitialized("azureSpeechSettings");
                throw null;
            }
            // Region, key and style are read from settings for every segment, so an edit applies
            // from the next segment on.
            AzureSpeechConfig config = speechSettings.loadConfig();
            String voiceName = request.voiceName;
            String text = chapterSegment.text;
            float rateIndex = request.rateIndex;
            AzureSpeechSettings speechSettings2 = this.azureSpeechSettings;
            if (speechSettings2 == null) {
                ObjectsCompat.throwUninitialized("azureSpeechSettings");
                throw null;
            }
            String style = speechSettings2.prefs.getString("voice_style", "");
            if (style == null) {
                style = "";
            }
            AzureSynthesisCallback callback = new AzureSynthesisCallback(this, currentGeneration, segmentRef, startedAt, audioFile);
            String region = StringUtils.trim(config.region).toString();
            String subscriptionKey = StringUtils.trim(config.subscriptionKey).toString();
            HttpCall httpCall;
            // Region, key and voice must all be non-blank. Otherwise the callback gets an
            // IllegalArgumentException failure at once and no HTTP request is made.
            if (!StringUtils.isBlank(region) && !StringUtils.isBlank(subscriptionKey) && !StringUtils.isBlank(voiceName)) {
                HttpRequestBuilder requestBuilder = new HttpRequestBuilder(4);
                requestBuilder.url(speechSettings.endpoint(region) + "/cognitiveservices/v1");
                requestBuilder.header("Ocp-Apim-Subscription-Key", subscriptionKey);
                requestBuilder.header("X-Microsoft-OutputFormat", "audio-48khz-192kbitrate-mono-mp3");
                requestBuilder.header("User-Agent", "zenReader");
                // The SSML language is the voice name's first two hyphen parts, for example
                // "en-US-SomeVoice" gives "en-US"; a blank result falls back to zh-CN.
                String language = CollectionUtils.joinToString(
                        CollectionUtils.take(StringUtils.split(voiceName, new char[]{'-'}), 2), "-", null, null, null, 62);
                if (StringUtils.isBlank(language)) {
                    language = "zh-CN";
                }
                // Maps rate index 1..25 to a percent: (index × 0.2 − 1) × 100, clamped to
                // −50..200. Examples: 5 gives +0%, 10 gives +100%, 1 gives −80 and then −50%, 25
                // gives 400 and then +200%.
                int ratePercent = MathUtils.clamp((int) ((MathUtils.clamp(rateIndex, 1.0f, 25.0f) * 0.2f - 1.0f) * 100.0f), -50, 200);
                String rate = ratePercent >= 0 ? "+" + ratePercent + "%" : ratePercent + "%";
                String content = XmlEscaper.escape(text);
                // Voice names containing DragonHD, in any letter case, are sent without the
                // prosody rate wrapper.
                if (!StringUtils.contains(voiceName, "DragonHD", true)) {
                    content = "<prosody rate=\"" + rate + "\">" + content + "</prosody>";
                }
                String styled = !StringUtils.isBlank(style)
                        ? "<mstts:express-as style=\"" + XmlEscaper.escape(style) + "\">" + content + "</mstts:express-as>"
                        : content;
                // Text, style, language and voice name are XML-escaped before they go into the
                // speak and voice elements, which declare the SSML and mstts namespaces.
                requestBuilder.method("POST", RequestBodyFactory.create(
                        "<speak version=\"1.0\" xmlns=\"http://www.w3.org/2001/10/synthesis\" xmlns:mstts=\"https://www.w3.org/2001/mstts\" xml:lang=\""
                                + XmlEscaper.escape(language) + "\"><voice name=\"" + XmlEscaper.escape(voiceName) + "\">"
                                + styled + "</voice></speak>",
                        AzureSpeechClient.MEDIA_TYPE));
                HttpRequest httpRequest = requestBuilder.build();
                long requestStartedAt = SystemClock.elapsedRealtime();
                HttpClient httpClient = speechClient.httpClient;
                httpCall = new HttpCall(httpClient, httpRequest);
                // The call runs asynchronously and is kept in speechRequest so that resetPlayback
                // and onDestroy can cancel it.
                httpCall.enqueue(new HttpResponseCallback(callback, requestStartedAt, 1));
            } else {
                IllegalArgumentException e = new IllegalArgumentException("Azure \u533a\u57df\u3001\u8ba2\u9605 Key \u6216\u58f0\u97f3\u914d\u7f6e\u4e0d\u5b8c\u6574");
                FailureResult failure = new FailureResult(e);
                callback.invoke(new Result(failure));
                httpCall = null;
            }
            this.speechRequest = httpCall;
        } else {
            TextToSpeech textToSpeech = this.tts;
            Integer result;
            if (textToSpeech != null) {
                // The segment key is the utterance id, matching the check in onSynthesisComplete.
                // TextToSpeech.ERROR (-1) means the request could not be queued, and listening
                // stops.
                result = textToSpeech.synthesizeToFile(chapterSegment.text, new Bundle(), audioFile, segmentRef.key());
            } else {
                result = null;
            }
            if (result != null && result.intValue() == -1) {
                Log.w("ReaderListenService", "Unable to queue TTS synthesis: ".concat(segmentRef.key()));
                stopListening();
            }
        }
    }

    /**
     * Shared teardown before any reload. It stops every source of new audio and removes queued
     * audio, but keeps the TTS instance and the active request. isSwitching makes pumpQueue do
     * nothing until the reset completes.
     */
    public final void resetPlayback() {
        this.isSwitching = true;
        this.segmentQueue.reset(0, 0);
        HttpCall httpCall = this.speechRequest;
        if (httpCall != null) {
            httpCall.cancel();
        }
        this.speechRequest = null;
        DispatchRunnable dispatchRunnable = this.pendingRunnable;
        Handler handler = this.mainHandler;
        // Removing the retry and the progress tick keeps earlier posts from running after the
        // reset.
        if (dispatchRunnable != null) {
            handler.removeCallbacks(dispatchRunnable);
        }
        this.pendingRunnable = null;
        handler.removeCallbacks(this.progressTask);
        this.lastSegmentEnd = null;
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        AudioPlayer audioPlayer = this.player;
        if (audioPlayer == null) {
            ObjectsCompat.throwUninitialized("player");
            throw null;
        }
        // The player is stopped and its items cleared before clearAudioCache deletes the files
        // they point to.
        audioPlayer.stop();
        AudioPlayer audioPlayer2 = this.player;
        if (audioPlayer2 == null) {
            ObjectsCompat.throwUninitialized("player");
            throw null;
        }
        audioPlayer2.clearMediaItems();
        clearAudioCache();
        this.isSwitching = false;
    }

    /**
     * Deletes the file of the segment in synthesis, every file handed to the player, and then
     * anything else left in the cache subdirectory, such as files from an earlier run. listFiles
     * returns null when the directory does not exist, which skips the last step.
     */
    public final void clearAudioCache() {
        QueueEntry queueEntry = this.currentEntry;
        if (queueEntry != null) {
            queueEntry.file.delete();
        }
        this.currentEntry = null;
        LinkedHashMap linkedHashMap = this.preparedEntries;
        Collection values = linkedHashMap.values();
        for (QueueEntry entry : (Collection<QueueEntry>) values) {
            entry.file.delete();
        }
        linkedHashMap.clear();
        File[] listFiles = new File(getCacheDir(), "reader_listen_audio").listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                file.delete();
            }
        }
    }

    /**
     * Loads one chapter and starts synthesis from startOffset. It needs an active request and a
     * manifest. A blank chapter, or one that yields no segments, moves on to the next chapter, so
     * runs of empty chapters are passed over one after another.
     */
    public final void loadSegments(int chapterIndex, int startOffset) {
        ListenRequest listenRequest = this.activeRequest;
        if (listenRequest == null) {
            return;
        }
        BookManifest bookManifest = this.manifest;
        if (bookManifest == null) {
            return;
        }
        resetPlayback();
        TxtBookParser txtBookParser = this.parser;
        if (txtBookParser == null) {
            ObjectsCompat.throwUninitialized("parser");
            throw null;
        }
        // Chapter text is read through a TxtChapterCache on the parser's cache directory for this
        // file.
        File file = txtBookParser.cacheDirFor(listenRequest.filePath);
        TxtChapterContent chapter = new TxtChapterCache(file).loadChapter(bookManifest, chapterIndex);
        String text = chapter.text;
        String title = chapter.title;
        // The reader's own paragraph clean-up (ReaderUiUtils2, the title line kept), so offsets are the reader's.
        String chapterText = TextNormalizer.normalize(ReaderUiUtils2.normalizeParagraphs(text, title, false));
        if (StringUtils.isBlank(chapterText)) {
            advanceSegment(chapterIndex);
            return;
        }
        // Clamps the offset into the normalized text. A stale offset of 9,000 in a 5,000-char
        // chapter gives an empty tail, which on the system engine yields no segments and moves on
        // to the next chapter.
        int clamp = MathUtils.clamp(startOffset, 0, chapterText.length());
        String substring = chapterText.substring(clamp);
        List nextSegments;
        // Azure segments also depend on the page layout sent with the request.
        if (listenRequest.engineName.equals("readerzen.azure")) {
            nextSegments = SegmentSplitter.splitAzureSegments(substring, clamp, 0, listenRequest.initialPageEndOffset,
                    listenRequest.initialPageText, listenRequest.pageEndOffsets, 2);
        } else if (StringUtils.isBlank(substring)) {
            nextSegments = EmptyList.INSTANCE;
        } else {
            // System engine: cut after each full-width sentence mark, the ellipsis char or ASCII .
            // ! ? ; :, or once a chunk reaches 120 chars counted from chunkState.startIndex. The
            // tail after the last cut becomes the final chunk. Passing clamp keeps segment offsets
            // in chapter coordinates.
            ArrayList builder = new ArrayList<>();
            nextSegments = builder;
            ChunkState chunkState = new ChunkState();
            for (int i = 0; i < substring.length(); i++) {
                char charAt = substring.charAt(i);
                if (charAt == '\u3002' || charAt == '\uff01' || charAt == '\uff1f' || charAt == '\uff1b'
                        || charAt == '\uff1a' || charAt == '\u2026' || charAt == '.' || charAt == '!'
                        || charAt == '?' || charAt == ';' || charAt == ':' || i - chunkState.startIndex + 1 >= 120) {
                    SegmentSplitter.addChunk(chunkState, substring, builder, clamp, i + 1);
                }
            }
            SegmentSplitter.addChunk(chunkState, substring, builder, clamp, substring.length());
        }
        this.segments = nextSegments;
        if (nextSegments.isEmpty()) {
            advanceSegment(chapterIndex);
            return;
        }
        this.activeRequest = ListenRequest.copy(listenRequest, chapterIndex, clamp, 0.0f, null, false, 487);
        int size = this.segments.size();
        // The queue restarts at the new chapter's first segment.
        this.segmentQueue.reset(size, 0);
        pumpQueue();
    }

    /**
     * Example: with 10 chapters, index 9 is the last, so 9 + 1 = 10 > 9 stops listening; index 3
     * loads chapter 4 from offset 0.
     */
    public final void advanceSegment(int chapterIndex) {
        BookManifest bookManifest = this.manifest;
        if (bookManifest == null) {
            return;
        }
        int next = chapterIndex + 1;
        if (next > bookManifest.chapters.size() - 1) {
            stopListening();
            return;
        }
        loadSegments(next, 0);
    }

    /**
     * Checks and applies the voice together. For the system engine it also sets the voice or
     * language and the speech rate on tts, so a true result leaves the engine configured. Azure
     * only needs a non-blank voice name, and the system engine without an instance gives false.
     */
    public final boolean isVoiceAvailable(ListenRequest listenRequest) {
        String engine = listenRequest.engineName;
        String voiceName = listenRequest.voiceName;
        if (engine.equals("readerzen.azure")) {
            return !StringUtils.isBlank(voiceName);
        }
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            // A named voice must match a name from getVoices exactly; if none matches, the result
            // is false rather than a default voice.
            String requestedName = !StringUtils.isBlank(voiceName) ? voiceName : null;
            Voice voice = null;
            if (requestedName != null) {
                Set<Voice> voices = textToSpeech.getVoices();
                if (voices != null) {
                    for (Voice candidate : voices) {
                        if (ObjectsCompat.equal(candidate.getName(), requestedName)) {
                            voice = candidate;
                            break;
                        }
                    }
                }
            }
            if (StringUtils.isBlank(voiceName) || voice != null) {
                int result;
                if (voice != null) {
                    result = textToSpeech.setVoice(voice);
                } else {
                    // With no voice name, Simplified Chinese is requested. LANG_MISSING_DATA (-1)
                    // or LANG_NOT_SUPPORTED (-2), or ERROR (-1) from setVoice, fail the check.
                    result = textToSpeech.setLanguage(Locale.SIMPLIFIED_CHINESE);
                }
                // Speech rate is index × 0.2, clamped to 0.2..5.0: index 5 plays at 1.0, 7.5 at
                // 1.5 and 25 at 5.0.
                if (result != -2 && result != -1
                        && textToSpeech.setSpeechRate(MathUtils.clamp(MathUtils.clamp(listenRequest.rateIndex, 1.0f, 25.0f) * 0.2f, 0.2f, 5.0f)) != -1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts a request once its engine is ready. activeRequest is set before anything can fail, so
     * stopListening and fallbackToSystemEngine both work with this request.
     */
    public final void prepareBook(ListenRequest listenRequest) {
        resetPlayback();
        this.activeRequest = listenRequest;
        Object parseResult;
        try {
            TxtBookParser txtBookParser = this.parser;
            if (txtBookParser == null) {
                ObjectsCompat.throwUninitialized("parser");
                throw null;
            }
            String filePath = listenRequest.filePath;
            String title = listenRequest.title;
            // Parsing holds a lock keyed by file path, so two parses of the same file never
            // overlap; any Throwable becomes a FailureResult instead of escaping.
            synchronized (KeyedLocks.lockFor(filePath)) {
                parseResult = txtBookParser.parse(filePath, title, false, null, null);
            }
        } catch (Throwable th) {
            parseResult = new FailureResult(th);
        }
        Throwable error = Result.exceptionOrNull(parseResult);
        if (error != null) {
            Log.w("ReaderListenService", "Failed to prepare manifest", error);
        }
        BookManifest bookManifest = (BookManifest) (parseResult instanceof FailureResult ? null : parseResult);
        this.manifest = bookManifest;
        if (bookManifest == null) {
            stopListening();
            return;
        }
        boolean voiceAvailable = isVoiceAvailable(listenRequest);
        String engine = listenRequest.engineName;
        boolean playWhenReady = listenRequest.playWhenReady;
        // An unusable Azure voice falls back to the system engine at the same position; an
        // unusable system voice stops listening.
        if (!voiceAvailable) {
            Log.w("ReaderListenService", "Requested TTS voice is unavailable: ".concat(listenRequest.voiceName));
            if (engine.equals("readerzen.azure")) {
                fallbackToSystemEngine(new IllegalStateException("Azure Speech voice is unavailable"));
            } else {
                stopListening();
            }
            return;
        }
        this.isLoading = engine.equals("readerzen.azure");
        AudioPlayer audioPlayer = this.player;
        if (audioPlayer == null) {
            ObjectsCompat.throwUninitialized("player");
            throw null;
        }
        // playWhenReady is applied before any segment exists, so audio starts as soon as the first
        // file is added.
        audioPlayer.setPlayWhenReady(playWhenReady);
        if (playWhenReady) {
            registerNoisyReceiver();
        }
        broadcastState(playWhenReady, true);
        int chapterIndex = listenRequest.chapterIndex;
        int lastChapter = bookManifest.chapters.size() - 1;
        // The chapter index is clamped into the manifest, and an empty manifest gives 0; a
        // negative start offset becomes 0.
        int clamp = MathUtils.clamp(chapterIndex, 0, lastChapter < 0 ? 0 : lastChapter);
        int startOffset = listenRequest.startOffset;
        loadSegments(clamp, startOffset >= 0 ? startOffset : 0);
    }

    /**
     * Ends listening for good. The waiting request is dropped first and playback reset; the book
     * id is then saved and broadcast while activeRequest is still set, and stopSelf comes last.
     */
    public final void stopListening() {
        this.pendingRequest = null;
        this.isLoading = false;
        resetPlayback();
        if (this.receiverRegistered) {
            unregisterReceiver(this.noisyReceiver);
            this.receiverRegistered = false;
        }
        saveProgress(this.activeRequest);
        broadcastState(false, false);
        this.activeRequest = null;
        stopSelf();
    }

    /**
     * The notification's stop (swiping it away sends the session a STOP key) ends listening as
     * ACTION_LISTEN_STOP does; the other keys drive the player.
     */
    @Override
    protected final boolean onMediaButton(MediaSessionHolder session, Intent intent) {
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event == null || event.getKeyCode() != KeyEvent.KEYCODE_MEDIA_STOP) {
            return super.onMediaButton(session, intent);
        }
        // Only key-down stops, but key-up is consumed too, so the base class never handles STOP.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            stopListening();
        }
        return true;
    }

    /**
     * Handles one command per start. The result is START_STICKY (1), except for STOP and an
     * invalid PLAY, which return START_NOT_STICKY (2).
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        if (action != null) {
            int index = 0;
            switch (action) {
                case ACTION_LISTEN_PLAY: {
                    String bookId = intent.getStringExtra("book_id");
                    if (bookId == null) {
                        bookId = "";
                    }
                    String filePath = intent.getStringExtra("file_path");
                    if (filePath == null) {
                        filePath = "";
                    }
                    ListenRequest request;
                    // A play command without a book id or file path is dropped with
                    // START_NOT_STICKY.
                    if (!StringUtils.isBlank(bookId) && !StringUtils.isBlank(filePath)) {
                        String titleExtra = intent.getStringExtra("title");
                        String title = titleExtra == null ? "" : titleExtra;
                        int chapterIndex = intent.getIntExtra("chapter_index", 0);
                        int startOffset = intent.getIntExtra("start_offset", 0);
                        float rateIndex = intent.getFloatExtra("rate_index", 5.0f);
                        String voiceExtra = intent.getStringExtra("voice_name");
                        String voiceName = voiceExtra == null ? "" : voiceExtra;
                        String engineExtra = intent.getStringExtra("engine_name");
                        String engine = engineExtra == null ? "" : engineExtra;
                        boolean playWhenReady = intent.getBooleanExtra("play_when_ready", true);
                        int initialPageEnd = intent.getIntExtra("initial_page_end_offset", 0);
                        String pageTextExtra = intent.getStringExtra("initial_page_text");
                        String initialPageText = pageTextExtra == null ? "" : pageTextExtra;
                        // page_end_offsets: a missing or empty array gives an empty list;
                        // otherwise the values are kept in order.
                        int[] pageEndOffsetsExtra = intent.getIntArrayExtra("page_end_offsets");
                        EmptyList emptyList = EmptyList.INSTANCE;
                        List offsets;
                        if (pageEndOffsetsExtra != null) {
                            int length = pageEndOffsetsExtra.length;
                            if (length != 0) {
                                if (length != 1) {
                                    ArrayList offsetList = new ArrayList<>(pageEndOffsetsExtra.length);
                                    offsets = offsetList;
                                    int count = pageEndOffsetsExtra.length;
                                    for (; index < count; index++) {
                                        offsetList.add(Integer.valueOf(pageEndOffsetsExtra[index]));
                                    }
                                } else {
                                    offsets = ListUtils.listOf(pageEndOffsetsExtra[0]);
                                }
                            } else {
                                offsets = emptyList;
                            }
                        } else {
                            offsets = null;
                        }
                        List pageEndOffsets = offsets == null ? emptyList : offsets;
                        request = new ListenRequest(bookId, title, filePath, chapterIndex, startOffset, rateIndex, voiceName,
                                engine, playWhenReady, initialPageEnd, initialPageText, pageEndOffsets);
                    } else {
                        request = null;
                    }
                    if (request == null) {
                        return 2;
                    }
                    String engine = request.engineName;
                    // A different engine is switched in first, with the request waiting in
                    // pendingRequest. With the same engine already ready the book starts now;
                    // otherwise the request is stored in pendingRequest.
                    if (!ObjectsCompat.equal(this.engineName, engine)) {
                        this.pendingRequest = request;
                        switchEngine(engine);
                        break;
                    }
                    if (this.isReady) {
                        prepareBook(request);
                        break;
                    }
                    this.pendingRequest = request;
                    break;
                }
                case ACTION_LISTEN_STOP:
                    stopListening();
                    break;
                // Updates both a request still waiting for its engine and the player, so
                // prepareBook later applies the same play-when-ready choice.
                case ACTION_LISTEN_RESUME: {
                    ListenRequest request = this.pendingRequest;
                    this.pendingRequest = request != null ? ListenRequest.copy(request, 0, 0, 0.0f, null, true, 3839) : null;
                    AudioPlayer audioPlayer = this.player;
                    if (audioPlayer == null) {
                        ObjectsCompat.throwUninitialized("player");
                        throw null;
                    }
                    audioPlayer.setPlayWhenReady(true);
                    break;
                }
                case ACTION_LISTEN_UPDATE_VOICE: {
                    String voiceName = intent.getStringExtra("voice_name");
                    if (voiceName == null) {
                        voiceName = "";
                    }
                    ListenRequest request = this.pendingRequest;
                    // The waiting request takes the new voice even when nothing is active yet.
                    this.pendingRequest = request != null ? ListenRequest.copy(request, 0, 0, 0.0f, voiceName, false, 4031) : null;
                    ListenRequest active = this.activeRequest;
                    if (active == null || !this.isReady) {
                        break;
                    }
                    ListenRequest updated = ListenRequest.copy(active, 0, 0, 0.0f, voiceName, false, 4031);
                    // Azure ignores a blank voice; any other name restarts synthesis from the
                    // current segment.
                    if (active.engineName.equals("readerzen.azure")) {
                        if (StringUtils.isBlank(voiceName)) {
                            break;
                        }
                        this.activeRequest = updated;
                        restartSegments();
                        break;
                    }
                    // isVoiceAvailable applies the voice to tts; if it cannot, listening stops
                    // rather than going on with the old voice.
                    if (!isVoiceAvailable(updated)) {
                        Log.w("ReaderListenService", "Unable to switch TTS voice: ".concat(voiceName));
                        stopListening();
                        break;
                    }
                    this.activeRequest = updated;
                    Log.d("ReaderListenService", "Switch TTS voice: " + voiceName + ", segment=" + this.segmentQueue.startIndex);
                    restartSegments();
                    break;
                }
                case ACTION_LISTEN_UPDATE_RATE: {
                    // Clamped to 1..25; a rate within 0.001 of the current one changes nothing.
                    float clamp = MathUtils.clamp(intent.getFloatExtra("rate_index", 5.0f), 1.0f, 25.0f);
                    ListenRequest current = this.activeRequest;
                    if (current == null) {
                        current = this.pendingRequest;
                    }
                    Float currentRate;
                    if (current != null) {
                        currentRate = current.rateIndex;
                    } else {
                        currentRate = null;
                    }
                    if (currentRate != null && Math.abs(currentRate.floatValue() - clamp) < 0.001f) {
                        break;
                    }
                    ListenRequest request = this.pendingRequest;
                    this.pendingRequest = request != null ? ListenRequest.copy(request, 0, 0, clamp, null, false, 4063) : null;
                    ListenRequest active = this.activeRequest;
                    if (active == null) {
                        break;
                    }
                    if (active.engineName.equals("readerzen.azure")) {
                        this.activeRequest = ListenRequest.copy(active, 0, 0, clamp, null, false, 4063);
                        restartSegments();
                        break;
                    }
                    // System engine: the rate is applied only while tts exists and isReady. A -1
                    // result leaves the request at its old rate. On success the remaining segments
                    // are synthesized again, because files already written keep the old rate.
                    TextToSpeech textToSpeech = this.tts;
                    if (textToSpeech != null) {
                        if (!this.isReady) {
                            textToSpeech = null;
                        }
                        if (textToSpeech == null) {
                            break;
                        }
                        float speechRate = MathUtils.clamp(clamp * 0.2f, 0.2f, 5.0f);
                        int result = textToSpeech.setSpeechRate(speechRate);
                        Log.d("ReaderListenService", "Update speech rate index=" + clamp + " rate=" + speechRate + " result=" + result);
                        if (result == -1) {
                            break;
                        }
                        this.activeRequest = ListenRequest.copy(active, 0, 0, clamp, null, false, 4063);
                        restartSegments();
                    }
                    break;
                }
                // Same as RESUME, with play-when-ready turned off.
                case ACTION_LISTEN_PAUSE: {
                    ListenRequest request = this.pendingRequest;
                    this.pendingRequest = request != null ? ListenRequest.copy(request, 0, 0, 0.0f, null, false, 3839) : null;
                    AudioPlayer audioPlayer = this.player;
                    if (audioPlayer == null) {
                        ObjectsCompat.throwUninitialized("player");
                        throw null;
                    }
                    audioPlayer.setPlayWhenReady(false);
                    break;
                }
                default:
                    break;
            }
        }
        // STOP returns START_NOT_STICKY so a stopped service is not recreated; every other start
        // is sticky.
        if (!ObjectsCompat.equal(intent != null ? intent.getAction() : null, ACTION_LISTEN_STOP)) {
            return 1;
        }
        return 2;
    }

    /**
     * Replaces the engine, and the new generation goes to the new TTS listeners, so callbacks from
     * a shut-down engine carry an older number. Azure only needs a non-blank region and key to be
     * ready, and starts any waiting request at once. Incomplete Azure settings fall back to the
     * system engine, which calls this method again with the empty name. A blank name passes a null
     * package, so TextToSpeech uses the platform default engine.
     */
    public final void switchEngine(String engine) {
        int i = this.generation + 1;
        this.generation = i;
        this.engineName = engine;
        this.isReady = false;
        resetPlayback();
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        this.tts = null;
        if (engine.equals("readerzen.azure")) {
            AzureSpeechSettings speechSettings = this.azureSpeechSettings;
            if (speechSettings == null) {
                ObjectsCompat.throwUninitialized("azureSpeechSettings");
                throw null;
            }
            AzureSpeechConfig config = speechSettings.loadConfig();
            if (!StringUtils.isBlank(config.region) && !StringUtils.isBlank(config.subscriptionKey)) {
                this.isReady = true;
                ListenRequest listenRequest = this.pendingRequest;
                if (listenRequest != null) {
                    this.pendingRequest = null;
                    prepareBook(listenRequest);
                }
                return;
            }
            Log.w("ReaderListenService", "Azure Speech configuration is incomplete");
            fallbackToSystemEngine(new IllegalStateException("Azure Speech configuration is incomplete"));
            return;
        }
        Context applicationContext = getApplicationContext();
        TtsInitListener initListener = new TtsInitListener(this, i);
        String enginePackage = StringUtils.isBlank(engine) ? null : engine;
        TextToSpeech textToSpeech2 = new TextToSpeech(applicationContext, initListener, enginePackage);
        textToSpeech2.setOnUtteranceProgressListener(new ReaderUtteranceListener(this, i));
        this.tts = textToSpeech2;
    }

    /**
     * Records a stop in private preferences: is_playing is always false, and stopped_at equals
     * updated_at. With a null request, book_id keeps its earlier value. apply writes
     * asynchronously.
     */
    public final void saveProgress(ListenRequest listenRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = getSharedPreferences("reader_listen_service_progress", Context.MODE_PRIVATE).edit();
        if (listenRequest != null) {
            edit.putString("book_id", listenRequest.bookId);
        }
        edit.putBoolean("is_playing", false);
        edit.putLong("stopped_at", currentTimeMillis);
        edit.putLong("updated_at", currentTimeMillis);
        edit.apply();
    }

    /*
     * The player listener's names for the methods above.
     */
    public static final void switchToItem(ReaderListenForegroundService service, QueueEntry queueEntry) {
        // Only the first report of the queue's current segment adds reading stats; other calls
        // change nothing.
        recordSegmentPlayed(service, queueEntry);
    }

    /** Keeps the spoken position of the HTTP engine refreshed while it plays. */
    public final void updateMediaSession() {
        scheduleProgressUpdate();
    }

    public final void updatePlaybackPosition() {
        // Same highlight step, without posting the next tick.
        updateHighlight();
    }

    public final void updateNowPlaying(ListenRequest listenRequest, int startOffset, int endOffset, String readText) {
        broadcastProgress(listenRequest, startOffset, endOffset, readText);
    }

    public final void updateNotification(boolean isPlaying, boolean sessionActive) {
        // is_loading is taken from the field, not from these arguments.
        broadcastState(isPlaying, sessionActive);
    }

    public final void registerReceivers() {
        // Registers at most once, however often it is called.
        registerNoisyReceiver();
    }

    public final void persistRequest(ListenRequest listenRequest) {
        // Always stores is_playing false, whatever the request's play state.
        saveProgress(listenRequest);
    }

    /** After a chapter's last segment: moves on to the next chapter, or stops at the book's end. */
    public final void loadChapter(int chapterIndex) {
        advanceSegment(chapterIndex);
    }

    public final void advanceQueue() {
        // Does nothing while a reset runs, before the engine is ready, or with no active request.
        pumpQueue();
    }

    /** After a playback error: stops synthesis and playback and empties the queue. */
    public final void clearPlayback() {
        resetPlayback();
    }
}
