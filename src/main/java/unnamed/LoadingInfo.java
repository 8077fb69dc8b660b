/*
 * Immutable trio of loading values with the same fields and units as LoadRequest: position in
 * microseconds, speed, and last rebuffer time in milliseconds.
 */
package unnamed;

/**
 * What a loader is told when asked to continue loading: the playback position, the playback speed
 * and when playback last had to rebuffer.
 */
public final class LoadingInfo {
    public final long playbackPositionUs;
    public final float playbackSpeed;
    public final long lastRebufferRealtimeMs;

    public LoadingInfo(long playbackPositionUs, float playbackSpeed, long lastRebufferRealtimeMs) {
        this.playbackPositionUs = playbackPositionUs;
        this.playbackSpeed = playbackSpeed;
        this.lastRebufferRealtimeMs = lastRebufferRealtimeMs;
    }
}
