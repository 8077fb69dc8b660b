package unnamed;

/** A row's measure policy under these callers' name (RowMeasurePolicy implements it). */
public interface RowPolicy extends LayoutMeasurePolicy {
}
