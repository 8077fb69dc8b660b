/*
 * Immutable live playback settings copied field by field from a LiveConfigBuilder. They are
 * compared and hashed by value, so two configs with the same five numbers match.
 */
package unnamed;

/** A media item's live playback settings: target, min and max offset and playback speeds. */
public final class LiveConfig {
    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    /**
     * Reads the builder once, so later changes to the builder never reach this config.
     */
    public LiveConfig(LiveConfigBuilder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
        this.minOffsetMs = builder.minOffsetMs;
        this.maxOffsetMs = builder.maxOffsetMs;
        this.minPlaybackSpeed = builder.minPlaybackSpeed;
        this.maxPlaybackSpeed = builder.maxPlaybackSpeed;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also turns a null argument into false.
        if (!(o instanceof LiveConfig)) return false;
        LiveConfig c = (LiveConfig) o;
        return targetOffsetMs == c.targetOffsetMs && minOffsetMs == c.minOffsetMs && maxOffsetMs == c.maxOffsetMs
                && minPlaybackSpeed == c.minPlaybackSpeed && maxPlaybackSpeed == c.maxPlaybackSpeed;
    }

    @Override
    public int hashCode() {
        // Folds the five fields with multiplier 31 in declaration order. For example, all offsets
        // 0 and both speeds 0.0f give 0, and targetOffsetMs 1 with everything else 0 gives 31⁴ =
        // 923521.
        int h = Long.hashCode(targetOffsetMs);
        h = h * 31 + Long.hashCode(minOffsetMs);
        h = h * 31 + Long.hashCode(maxOffsetMs);
        h = h * 31 + Float.floatToIntBits(minPlaybackSpeed);
        return h * 31 + Float.floatToIntBits(maxPlaybackSpeed);
    }
}
