/*
 * Open to subclassing, as SeekPointPair does; the one-argument constructor puts one position in
 * both fields.
 */
package unnamed;

/** Where a seek may land: the closest position at or before the time and the one after (the same when exact). */
public class SeekResult {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekResult(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }

    public SeekResult(SeekPosition position) {
        this(position, position);
    }
}
