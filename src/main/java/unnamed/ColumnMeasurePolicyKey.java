package unnamed;

/**
 * The vertical alignment of the children of a row (what RowMeasurePolicies.rowPolicy and lazy
 * item layouts take); a CompositionKey (it extends it).
 */
public interface ColumnMeasurePolicyKey extends CompositionKey {
}
