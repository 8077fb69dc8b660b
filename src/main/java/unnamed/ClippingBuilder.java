/*
 * Mutable fields with defaults of start 0, end Long.MIN_VALUE and every flag false, which together
 * mean no clipping.
 */
package unnamed;

/**
 * Builder of a media item's clipping (media3's ClippingConfiguration.Builder): start and end in
 * ms (end Long.MIN_VALUE: the end of the source) and the clipping flags; unclipped by default.
 */
public final class ClippingBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
    public boolean relativeToLiveWindow;
    public boolean relativeToDefaultPosition;
    public boolean startsAtKeyFrame;
}
