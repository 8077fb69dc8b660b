package unnamed;

/** Another name for MeasurePolicy (rule 1), under which these callers hold a layout's policy. */
public interface MeasureRule extends MeasurePolicy {
}
