package unnamed;

/** A column's horizontal alignment of its children: an AlignmentStrategy. */
public interface ColumnAlignment extends AlignmentStrategy {
}
