package unnamed;

/**
 * The vertical alignment of the children of a row (what RowMeasurePolicies.rowPolicy and lazy
 * item layouts take); a CompositionKey and a CrossAlignment (it extends both). VerticalAlign is one.
 */
public interface ColumnMeasurePolicyKey extends CompositionKey, CrossAlignment {
}
