/*
 * Immutable set of three values handed to a media period with each continue-loading call.
 */
package unnamed;

/**
 * What a media period is told when asked to continue loading: the playback position it has
 * reached, the playback speed, and when playback last rebuffered (C.TIME_UNSET if never).
 */
public final class LoadRequest {
    /**
     * In microseconds, unlike lastRebufferRealtimeMs, which is in milliseconds. Mixing the two
     * units throws a gap off by a factor of 1000.
     */
    public final long playbackPositionUs;
    public final float playbackSpeed;
    public final long lastRebufferRealtimeMs;

    public LoadRequest(long playbackPositionUs, float playbackSpeed, long lastRebufferRealtimeMs) {
        this.playbackPositionUs = playbackPositionUs;
        this.playbackSpeed = playbackSpeed;
        this.lastRebufferRealtimeMs = lastRebufferRealtimeMs;
    }
}
