/*
 * Bundles the three objects the playback thread's events need; all are set once in the constructor
 * and never change, and the class does nothing with them itself.
 */
package unnamed;

/**
 * The player's internal listener: it passes the playback thread's events to the builder's
 * listener (delegate), with the media-source factory and clock the player was built with.
 */
public final class InternalListener {
    public final Object delegate;
    public final MediaSourceFactory mediaSourceFactory;
    public final PlayerClock clock;

    public InternalListener(Object delegate, MediaSourceFactory mediaSourceFactory, PlayerClock clock) {
        this.delegate = delegate;
        this.mediaSourceFactory = mediaSourceFactory;
        this.clock = clock;
    }
}
