/*
 * Immutable holder of two SeekEntry values, both set only by the constructor, which does not check
 * for null.
 */
package unnamed;

/** The seek entries around a requested time (SeekIndex.seekPoints): at or before it, and after it (the same entry on an exact hit). */
public final class SeekPair {
    public final SeekEntry first;
    public final SeekEntry second;

    public SeekPair(SeekEntry first, SeekEntry second) {
        this.first = first;
        this.second = second;
    }
}
