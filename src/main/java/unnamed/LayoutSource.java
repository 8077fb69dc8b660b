package unnamed;

/**
 * The input that a shelf layout is computed from (ShelfMenuKt.createLayout): the result keeps it
 * with the counts and widths computed for it.
 */
public interface LayoutSource {
}
