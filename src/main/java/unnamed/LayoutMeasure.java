package unnamed;

/**
 * Another name for MeasurePolicy (rule 1), under which these callers hold a layout's policy; it
 * takes in the other names too (MeasurePolicy2, MeasureRule), so a policy that is one is all.
 */
public interface LayoutMeasure extends MeasurePolicy2, MeasureRule {
}
