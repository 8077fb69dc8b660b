package unnamed;

/** A column's horizontal alignment of its children: an AlignmentStrategy (rule 1). */
public interface ColumnAlignment extends AlignmentStrategy {
}
