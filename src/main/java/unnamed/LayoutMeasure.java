package unnamed;

/**
 * Another name for MeasurePolicy, under which these callers hold a layout's policy; it
 * takes in the other names too (MeasurePolicy2, MeasureRule), so a policy that is one is all.
 */
public interface LayoutMeasure extends MeasurePolicy2, MeasureRule {
}
