package unnamed;

/**
 * The measure policy of a row with a given horizontal arrangement and vertical alignment (what
 * AlignmentHelper.rowPolicy returns, set on the row's node).
 */
public interface AlignmentLocal extends MeasurePolicy {
}
