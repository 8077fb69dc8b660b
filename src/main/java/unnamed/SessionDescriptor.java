package unnamed;

/**
 * A playback session kept by the session manager PlaybackSessionManager: a its id, b the window it plays, c the
 * window sequence number (-1 until known), d the ad period when the session is an ad, e whether it
 * was created (reported as started) and f whether it was made the active session; g is its
 * manager.
 */
public final class SessionDescriptor {
    public final String a;
    public final int b;
    public long c;
    public MediaPeriodId d;
    public boolean e;
    public boolean f;
    public final PlaybackSessionManager g;

    public SessionDescriptor(PlaybackSessionManager owner, String id, int windowIndex, MediaPeriodId position) {
        this.g = owner;
        this.a = id;
        this.b = windowIndex;
        this.c = position == null ? -1L : position.windowSequenceNumber;
        if (position != null && position.isAd()) {
            this.d = position;
        }
    }
}
