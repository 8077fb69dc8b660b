package unnamed;

/**
 * A value that row and lazy layouts are keyed on: the vertical alignment a row measure policy
 * places its children with (CompositionKeys.CENTER_VERTICAL), and the remembered item provider of
 * a lazy layout. ColumnMeasurePolicyKey, the vertical alignment of rows, extends it.
 */
public interface CompositionKey {
}
