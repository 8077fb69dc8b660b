/*
 * An immutable value object: every field is final and set once, and a change builds a new instance
 * instead of mutating one. withPositionInfo is the only copy helper; it replaces positionInfo and
 * passes the other thirty-two values through in constructor order. Object-typed fields are held as
 * given, so whether those parts can change depends on the objects themselves.
 */
package unnamed;

/**
 * A snapshot of a media session's player as sent to its controllers (PlayerInfo): the error, the
 * session position and the old and new positions of the last discontinuity, playback parameters,
 * repeat and shuffle modes, video size, timeline, playlist metadata, volume, audio attributes,
 * cues, device info and volume, play-when-ready and why, suppression, state, playing and loading,
 * media metadata, seek increments and the tracks. Changes make a new snapshot (withPositionInfo).
 */
public final class ControllerState {
    public final Object playerError;
    public final int mediaItemTransitionReason;
    public final Object sessionPositionInfo;
    /**
     * oldPositionInfo and positionInfo are the two sides of the last discontinuity.
     * withPositionInfo updates only the new side and leaves the old side and discontinuityReason
     * unchanged, so those two keep describing the earlier jump.
     */
    public final PositionInfo oldPositionInfo;
    public final PositionInfo positionInfo;
    public final int discontinuityReason;
    public final Object playbackParameters;
    public final int repeatMode;
    public final boolean shuffleModeEnabled;
    public final Object videoSize;
    public final Object timeline;
    public final int timelineChangeReason;
    public final Object playlistMetadata;
    /**
     * volume and unmutedVolume are stored separately; the constructor neither clamps them nor
     * checks one against the other.
     */
    public final float volume;
    public final float unmutedVolume;
    public final Object audioAttributes;
    public final int audioSessionId;
    public final Object cues;
    public final Object deviceInfo;
    public final int deviceVolume;
    public final boolean deviceMuted;
    public final boolean playWhenReady;
    public final int playWhenReadyChangeReason;
    public final int playbackSuppressionReason;
    public final int playbackState;
    public final boolean isPlaying;
    public final boolean isLoading;
    public final Object mediaMetadata;
    /**
     * The three millisecond values are stored as longs with no range checks.
     */
    public final long seekBackIncrementMs;
    public final long seekForwardIncrementMs;
    public final long maxSeekToPreviousPositionMs;
    public final Object currentTracks;
    public final Object trackSelectionParameters;

    /**
     * The parameter order matches the field order exactly, and withPositionInfo depends on it. A
     * new parameter must be added to that call in the same position. Otherwise values shift into
     * neighbouring fields without a compile error wherever the types match, as they do across the
     * many int, float and Object slots.
     */
    public ControllerState(Object playerError, int mediaItemTransitionReason, Object sessionPositionInfo,
            PositionInfo oldPositionInfo, PositionInfo positionInfo, int discontinuityReason,
            Object playbackParameters, int repeatMode, boolean shuffleModeEnabled, Object videoSize,
            Object timeline, int timelineChangeReason, Object playlistMetadata, float volume, float unmutedVolume,
            Object audioAttributes, int audioSessionId, Object cues, Object deviceInfo, int deviceVolume,
            boolean deviceMuted, boolean playWhenReady, int playWhenReadyChangeReason,
            int playbackSuppressionReason, int playbackState, boolean isPlaying, boolean isLoading,
            Object mediaMetadata, long seekBackIncrementMs, long seekForwardIncrementMs,
            long maxSeekToPreviousPositionMs, Object currentTracks, Object trackSelectionParameters) {
        this.playerError = playerError;
        this.mediaItemTransitionReason = mediaItemTransitionReason;
        this.sessionPositionInfo = sessionPositionInfo;
        this.oldPositionInfo = oldPositionInfo;
        this.positionInfo = positionInfo;
        this.discontinuityReason = discontinuityReason;
        this.playbackParameters = playbackParameters;
        this.repeatMode = repeatMode;
        this.shuffleModeEnabled = shuffleModeEnabled;
        this.videoSize = videoSize;
        this.timeline = timeline;
        this.timelineChangeReason = timelineChangeReason;
        this.playlistMetadata = playlistMetadata;
        this.volume = volume;
        this.unmutedVolume = unmutedVolume;
        this.audioAttributes = audioAttributes;
        this.audioSessionId = audioSessionId;
        this.cues = cues;
        this.deviceInfo = deviceInfo;
        this.deviceVolume = deviceVolume;
        this.deviceMuted = deviceMuted;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackState = playbackState;
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.mediaMetadata = mediaMetadata;
        this.seekBackIncrementMs = seekBackIncrementMs;
        this.seekForwardIncrementMs = seekForwardIncrementMs;
        this.maxSeekToPreviousPositionMs = maxSeekToPreviousPositionMs;
        this.currentTracks = currentTracks;
        this.trackSelectionParameters = trackSelectionParameters;
    }

    /** The same snapshot with the player's position replaced. */
    public ControllerState withPositionInfo(PositionInfo newPositionInfo) {
        // Every argument except the fifth is the current field, so the new snapshot shares all of
        // its Object references with this one.
        return new ControllerState(playerError, mediaItemTransitionReason, sessionPositionInfo, oldPositionInfo,
                newPositionInfo, discontinuityReason, playbackParameters, repeatMode, shuffleModeEnabled, videoSize,
                timeline, timelineChangeReason, playlistMetadata, volume, unmutedVolume, audioAttributes,
                audioSessionId, cues, deviceInfo, deviceVolume, deviceMuted, playWhenReady,
                playWhenReadyChangeReason, playbackSuppressionReason, playbackState, isPlaying, isLoading,
                mediaMetadata, seekBackIncrementMs, seekForwardIncrementMs, maxSeekToPreviousPositionMs,
                currentTracks, trackSelectionParameters);
    }
}
