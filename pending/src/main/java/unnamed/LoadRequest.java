package unnamed;

/**
 * What a media period is told when asked to continue loading: the playback position it has
 * reached, the playback speed, and when playback last rebuffered (C.TIME_UNSET if never).
 */
public final class LoadRequest {
    public final long playbackPositionUs;
    public final float playbackSpeed;
    public final long lastRebufferRealtimeMs;

    public LoadRequest(long playbackPositionUs, float playbackSpeed, long lastRebufferRealtimeMs) {
        this.playbackPositionUs = playbackPositionUs;
        this.playbackSpeed = playbackSpeed;
        this.lastRebufferRealtimeMs = lastRebufferRealtimeMs;
    }

    /** True when playback rebuffered at or after realtimeMs. */
    public final boolean rebufferedSince(long realtimeMs) {
        return lastRebufferRealtimeMs != -9223372036854775807L && realtimeMs != -9223372036854775807L
                && lastRebufferRealtimeMs >= realtimeMs;
    }
}
