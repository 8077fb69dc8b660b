/*
 * Describes one tracked playback session. Its id and window are fixed, and the sequence number and
 * ad period are taken from the position it was created for.
 */
package unnamed;

/**
 * A playback session kept by the session manager PlaybackSessionManager: sessionId its id,
 * windowIndex the window it plays, windowSequenceNumber (-1 until known), adMediaPeriodId the ad
 * period when the session is an ad, isCreated whether it was created (reported as started) and
 * isActive whether it was made the active session; owner is its manager.
 */
public final class SessionDescriptor {
    public final String sessionId;
    public final int windowIndex;
    public long windowSequenceNumber;
    public MediaPeriodId adMediaPeriodId;
    public boolean isCreated;
    public boolean isActive;
    public final PlaybackSessionManager owner;

    public SessionDescriptor(PlaybackSessionManager owner, String id, int windowIndex, MediaPeriodId position) {
        this.owner = owner;
        this.sessionId = id;
        this.windowIndex = windowIndex;
        // Without a position, the sequence number is -1 and stays so until a caller sets the
        // mutable field.
        this.windowSequenceNumber = position == null ? -1L : position.windowSequenceNumber;
        // A non-ad position leaves adMediaPeriodId null.
        if (position != null && position.isAd()) {
            this.adMediaPeriodId = position;
        }
    }
}
