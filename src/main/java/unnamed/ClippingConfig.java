/*
 * An immutable copy of a ClippingBuilder's fields taken at construction; later changes to the
 * builder do not affect it.
 */
package unnamed;

/** A media item's clipping (media3's ClippingProperties), built from a ClippingBuilder. */
public final class ClippingConfig {
    public final long startPositionMs;
    public final long endPositionMs;
    public final boolean relativeToLiveWindow;
    public final boolean relativeToDefaultPosition;
    public final boolean startsAtKeyFrame;

    public ClippingConfig(ClippingBuilder builder) {
        startPositionMs = builder.startPositionMs;
        endPositionMs = builder.endPositionMs;
        relativeToLiveWindow = builder.relativeToLiveWindow;
        relativeToDefaultPosition = builder.relativeToDefaultPosition;
        startsAtKeyFrame = builder.startsAtKeyFrame;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClippingConfig)) return false;
        ClippingConfig c = (ClippingConfig) o;
        // Two configs are equal only when all five fields match.
        return startPositionMs == c.startPositionMs && endPositionMs == c.endPositionMs
                && relativeToLiveWindow == c.relativeToLiveWindow
                && relativeToDefaultPosition == c.relativeToDefaultPosition && startsAtKeyFrame == c.startsAtKeyFrame;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same five fields that equals compares, so equal configs
        // always hash alike; each flag adds 1 when true.
        int h = Long.hashCode(startPositionMs) * 31 + Long.hashCode(endPositionMs);
        return ((h * 31 + (relativeToLiveWindow ? 1 : 0)) * 31 + (relativeToDefaultPosition ? 1 : 0)) * 31
                + (startsAtKeyFrame ? 1 : 0);
    }
}
