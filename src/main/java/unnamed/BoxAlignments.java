/*
 * Holds two constants for centred arrangements; both refer to the same
 * HorizontalArrangement.CENTER value.
 */
package unnamed;

/** The centred arrangement of a row (CENTER) and of a column (CENTER_VERTICAL). */
public final class BoxAlignments {
    public static final HorizontalArrangement CENTER = HorizontalArrangement.CENTER;
    public static final HorizontalArrangement CENTER_VERTICAL = HorizontalArrangement.CENTER;

    private BoxAlignments() {
    }
}
