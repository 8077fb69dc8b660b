package unnamed;

/**
 * Another name for MeasurePolicy, under which ScreenContentLambda holds a row's policy
 * (MeasureHelpers.measureWithKey, a ColumnLayoutPolicy) before it sets it on the layout node.
 * It extends LayoutMeasure, which takes in the policy's other names.
 */
public interface LayoutMeasurement extends LayoutMeasure {
}
