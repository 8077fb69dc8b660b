/*
 * Static holders of shared arrangements plus a shape factory; four of the five fields are the same
 * START instance.
 */
package unnamed;

/**
 * Arrangements and a rounded shape under these callers' names (see Arrangements): a row's start
 * and a column's top, the colour-preset row's even spacing, and roundedShape(radius dp).
 */
public final class Alignments {
    public static final HorizontalArrangement startArrangement = HorizontalArrangement.START;
    public static final HorizontalArrangement rowArrangement = HorizontalArrangement.START;
    public static final HorizontalArrangement topArrangement = HorizontalArrangement.START;
    public static final HorizontalArrangement columnArrangement = HorizontalArrangement.START;
    public static final HorizontalArrangement spacedArrangement = HorizontalArrangement.SPACE_BETWEEN;

    private Alignments() {
    }

    public static CornerSize roundedShape(float radius) {
        // Nothing is cached: each call returns a new CornerSize.
        return new CornerSize(radius);
    }
}
