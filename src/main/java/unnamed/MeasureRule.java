package unnamed;

/** Another name for MeasurePolicy, under which these callers hold a layout's policy. */
public interface MeasureRule extends MeasurePolicy {
}
