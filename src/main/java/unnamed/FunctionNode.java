/*
 * Adapts a stored function into a layout modifier node's measure step: measure passes the scope,
 * the wrapped measurable and the constraints to function, and casts what it returns to
 * MeasureOutcome.
 */
package unnamed;

/**
 * The node of a layout modifier given as a function (Compose's LayoutModifierImpl, made by
 * ContentFunctionElement): measure calls the function with the measure scope, the wrapped
 * measurable and the constraints (boxed), and returns what it lays out. update swaps the function.
 */
public final class FunctionNode extends KeyHostView implements IntrinsicMeasurePolicy {
    /**
     * Must be set before measure runs, and it must return a MeasureOutcome, or the cast throws
     * ClassCastException.
     */
    public ContentFunction2 function;

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableNode measurable, long constraints) {
        return (MeasureOutcome) function.invoke(context, measurable, constraints);
    }

    @Override
    public String toString() {
        return "LayoutModifierImpl(measureBlock=" + function + ')';
    }
}
