package unnamed;

/** A row's measure policy under the book list's name (RowMeasurePolicy implements it). */
public interface RowRule extends LayoutMeasurePolicy {
}
