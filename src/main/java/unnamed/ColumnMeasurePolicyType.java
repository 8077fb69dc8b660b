package unnamed;

/**
 * Another name for a column measure policy (ColumnPolicy): children placed top to bottom.
 * One thing with ColumnPolicy; ColumnLayoutPolicy, which holds the behaviour, is meant to
 * implement it.
 */
public interface ColumnMeasurePolicyType extends ColumnPolicy {
}
