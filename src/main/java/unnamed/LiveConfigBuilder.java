/*
 * Mutable public fields that a caller sets before passing the builder to new LiveConfig.
 */
package unnamed;

/**
 * Builds a LiveConfig (media item live playback settings); every value starts unset
 * (TIME_UNSET for offsets, RATE_UNSET for speeds).
 */
public final class LiveConfigBuilder {
    /**
     * Long.MIN_VALUE + 1, the same starting value for all three offsets.
     */
    public long targetOffsetMs = -9223372036854775807L;
    public long minOffsetMs = -9223372036854775807L;
    public long maxOffsetMs = -9223372036854775807L;
    /**
     * -Float.MAX_VALUE, the starting value for both speeds.
     */
    public float minPlaybackSpeed = -3.4028235E38f;
    public float maxPlaybackSpeed = -3.4028235E38f;
}
