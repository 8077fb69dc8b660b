/*
 * Adds nothing to SeekResult: both positions go unchanged to its two-argument constructor, with no
 * null check.
 */
package unnamed;

/**
 * The seek points around a time as a cue index gives them (another name for {@link SeekResult}):
 * the last point at or before the time and the next one (the same when exact or at the end).
 */
public final class SeekPointPair extends SeekResult {
    public SeekPointPair(SeekPosition first, SeekPosition second) {
        super(first, second);
    }
}
