/*
 * Base for measure policies that only measure: subclasses implement measure, and the constructor
 * stores, once per instance, the message an intrinsic query is refused with.
 */
package unnamed;

import java.util.List;

/**
 * A measure policy that cannot answer intrinsic measurements (a subcompose layout's): measure measures,
 * and error is the message an intrinsic query is refused with.
 */
public abstract class NoIntrinsicsMeasurePolicy {
    public final String error;

    public NoIntrinsicsMeasurePolicy(String error) {
        this.error = error;
    }

    public abstract MeasureResult measure(MeasureScopeInfo measureScope, List measurables, long constraints);
}
