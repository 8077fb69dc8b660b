package unnamed;

/**
 * How a lazy list places each item across its axis (a column's horizontal alignment): another
 * name for AlignmentStrategy. HorizontalAlign is one.
 */
public interface ItemSpacing extends AlignmentStrategy {
}
