package unnamed;

/** Another name for a column's measure policy (rule 1): ColumnLayoutPolicy is it. */
public interface ColumnPolicy extends LayoutPolicy {
}
