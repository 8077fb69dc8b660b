package unnamed;

/**
 * A horizontal alignment (a column's cross-axis alignment). One thing with
 * ColumnAlignment; it only extends it (HorizontalAlign and AlignmentBias are meant to implement it).
 */
public interface HorizontalAlignmentSpec extends ColumnAlignment {
}
