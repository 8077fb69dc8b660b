package unnamed;

/** A row's measure policy under these callers' name (rule 1: RowMeasurePolicy implements it). */
public interface RowPolicy extends LayoutMeasurePolicy {
}
