/*
 * Static holders only; start and top are the same START object, so they are equal even by
 * identity.
 */
package unnamed;

/** Row and column arrangements (start, top, center) under another holder's names (see Arrangements). */
public final class AlignmentPresets {
    public static final HorizontalArrangement start = HorizontalArrangement.START;
    public static final HorizontalArrangement top = HorizontalArrangement.START;
    public static final HorizontalArrangement center = HorizontalArrangement.CENTER;

    private AlignmentPresets() {
    }
}
