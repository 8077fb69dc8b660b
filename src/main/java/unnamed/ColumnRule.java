package unnamed;

/** Another name for a column's measure policy, a MeasureRule: ColumnLayoutPolicy is it. */
public interface ColumnRule extends MeasureRule {
}
