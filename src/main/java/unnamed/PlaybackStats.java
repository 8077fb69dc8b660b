/*
 * Two running totals, public and mutable, both starting at zero.
 */
package unnamed;

/** Counters of a playback session: buffers skipped and frames dropped so far. */
public final class PlaybackStats {
    public long totalSkipped;
    public long totalDropped;
}
