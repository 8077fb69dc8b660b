/*
 * The two pull calls a renderer makes on a source, each returning an int.
 */
package unnamed;

/**
 * A stream of samples a renderer reads: g skips to a position and returns the samples skipped;
 * k reads a format (-5), a buffer (-4) or nothing (-3).
 */
public interface SampleStream {
    int g(long positionUs);

    int k(FormatHolder formatHolder, SampleInputBuffer buffer, int readFlags);
}
