package unnamed;

/** A row's measure policy under the name these composables type it by (RowMeasurePolicy implements it). */
public interface RowLayoutPolicy extends RowPolicy {
}
