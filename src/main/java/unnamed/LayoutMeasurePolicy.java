/*
 * Maps the general measure call onto the compiled short-named methods, and leaves the intrinsic
 * queries to implementors.
 */
package unnamed;

import java.util.List;

/**
 * A measure policy in its compiled form: d measures the children, b/e the min/max intrinsic width
 * for a height, i/g the min/max intrinsic height for a width. As a MeasurePolicy it measures
 * through d in the node's scope (a MeasureContext); it passes under the policy's other names
 * (MeasurePolicy2, MeasureRule, LayoutMeasure).
 */
public interface LayoutMeasurePolicy extends LayoutMeasure {
    MeasureOutcome d(MeasureContext context, List measurables, long constraints);

    int b(IntrinsicContext scope, List measurables, int height);

    int e(IntrinsicContext scope, List measurables, int height);

    int i(IntrinsicContext scope, List measurables, int width);

    int g(IntrinsicContext scope, List measurables, int width);

    @Override
    default LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        // Casts the scope to MeasureContext and d's result to LayoutResult; a scope or outcome of
        // another type throws ClassCastException.
        return (LayoutResult) d((MeasureContext) scope, measurables, constraints);
    }
}
