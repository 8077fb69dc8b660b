/*
 * Constant aliases only: all four names point to the same START object, so choosing any of them
 * lays children out identically.
 */
package unnamed;

/**
 * The arrangements these callers name: top, vertical, start and horizontal all pack the children
 * from the start of the main axis (HorizontalArrangement.START, which rows and columns share).
 */
public final class LayoutArrangements {
    public static final HorizontalArrangement top = HorizontalArrangement.START;
    public static final HorizontalArrangement vertical = top;
    public static final HorizontalArrangement start = top;
    public static final HorizontalArrangement horizontal = top;

    private LayoutArrangements() {
    }
}
