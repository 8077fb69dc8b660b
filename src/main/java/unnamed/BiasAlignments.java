/*
 * Two alias constants that hold the same start arrangement value.
 */
package unnamed;

/** A row's start and a column's top arrangement under another holder's names (see Arrangements). */
public final class BiasAlignments {
    public static final HorizontalArrangement ROW_START = HorizontalArrangement.START;
    public static final HorizontalArrangement COLUMN_TOP = HorizontalArrangement.START;

    private BiasAlignments() {
    }
}
