package unnamed;

/** Another name for MeasurePolicy (rule 1), under which these callers hold a layout's policy. */
public interface MeasurePolicy2 extends MeasurePolicy {
}
