/*
 * Sets up a player's fixed parts from a PlayerBuilder: the context, config, clock, media source
 * factory, and an internal listener built from the builder's listener, the factory and the clock.
 * The listener set starts empty. The mutable position and mode fields start at fixed defaults.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerImpl {
    public PlaybackState playbackState;
    public Pair pendingSeekPair;
    public int pendingSeekCount;
    public final VideoGraphFactoryLoader config;
    public final Context context;
    public final SparseArray pendingRequests;
    public final CopyOnWriteArraySet listeners;
    public final PlayerClock clock;
    public final boolean useLazyPreparation;
    public long lastUpdateTimeMs;
    public int lastWindowIndex;
    public int repeatMode;
    public WakeLockHolder wakeLockHolder;
    public final InternalListener internalListener;
    public final long releaseTimeoutUs;
    public final MediaSourceFactory mediaSourceFactory;

    public PlayerImpl(PlayerBuilder builder) {
        Context applicationContext = builder.context;
        this.context = applicationContext;
        this.wakeLockHolder = new WakeLockHolder((byte) 0, 4);

        VideoGraphFactoryLoader config = builder.config;
        // getClass throws NullPointerException if the builder has no config, so construction stops
        // there.
        config.getClass();
        this.config = config;
        this.pendingRequests = new SparseArray();
        IndexedListView pendingLoads = ImmutableList.EMPTY_VIEW;
        EmptyHolder of = EmptyHolder.EMPTY;

        this.useLazyPreparation = builder.useLazyPreparation;
        this.clock = builder.clock;
        long j = builder.releaseTimeoutUs;
        // The value -9223372036854775807 is kept unchanged; any other timeout is stored negated,
        // so 500 becomes -500.
        this.releaseTimeoutUs = (j != -9223372036854775807L) ? -j : -9223372036854775807L;
        MediaSourceFactory mediaSourceFactory = builder.mediaSourceFactory;
        this.mediaSourceFactory = mediaSourceFactory;

        this.internalListener = new InternalListener(builder.internalListener,
                mediaSourceFactory, clock);
        // CopyOnWriteArraySet iterators work on a snapshot, so listeners may be added or removed
        // while others are being notified.
        this.listeners = new CopyOnWriteArraySet();

        SampleFormatBuilder msgBuilder = new SampleFormatBuilder();
        SampleFormat msgType = new SampleFormat(msgBuilder);

        // Starts at the same value that is kept unchanged above, with no window index (-1) and
        // repeat mode 0.
        this.lastUpdateTimeMs = -9223372036854775807L;
        this.lastWindowIndex = -1;
        this.repeatMode = 0;
    }
}
