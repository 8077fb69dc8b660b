package unnamed;

/**
 * Another name for a layout node's measure policy, under which these callers hold the
 * box and row policies: BoxMeasure and ColumnLayoutPolicy are it.
 */
public interface BoxPolicy extends LayoutPolicy {
}
