package unnamed;

/** Another name for a column's measure policy (rule 1), a MeasureRule: ColumnLayoutPolicy is it. */
public interface ColumnRule extends MeasureRule {
}
