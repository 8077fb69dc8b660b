package unnamed;

/** Another name for a column's measure policy: ColumnLayoutPolicy is it. */
public interface ColumnPolicy extends LayoutPolicy {
}
