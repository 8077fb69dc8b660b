/*
 * Mutable holder of player settings whose defaults the constructor fills in; callers change the
 * public fields before building, and built marks a builder that has already been used.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Settings of a new AudioPlayer. A builder builds one player: built is set when it is used.
 * The analytics and bandwidth parts, when set, are shared with the player.
 */
public final class PlayerBuilder {
    public final Context context;
    public boolean built;
    public Looper looper;
    public VideoGraphFactoryLoader config;
    public PlayerClock clock;
    public Object internalListener;
    public MediaSourceFactory mediaSourceFactory;
    public boolean useLazyPreparation = true;
    /** Longest wait for the playback thread to release, in microseconds. */
    public long releaseTimeoutUs = 500000L;
    public BandwidthTracker bandwidthTracker;
    public AnalyticsCollector analyticsCollector;
    public EventDispatcher eventDispatcher;
    public boolean handleAudioBecomingNoisy;
    public int wakeMode;

    public PlayerBuilder(Context context) {
        // Keeps the application context, so the builder does not hold on to an Activity.
        this.context = context.getApplicationContext();
        Looper current = Looper.myLooper();
        // Binds to the calling thread's looper, or to the main looper when the calling thread has
        // none.
        this.looper = current != null ? current : Looper.getMainLooper();
        // Defaults of a new builder: a bandwidth tracker and one analytics collector on the
        // player's thread, which the event dispatcher wraps.
        this.bandwidthTracker = new BandwidthTracker();
        this.analyticsCollector = new AnalyticsCollector(this.looper);
        this.eventDispatcher = new EventDispatcher(this.analyticsCollector);
    }
}
