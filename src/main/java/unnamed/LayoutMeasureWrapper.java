/*
 * Adapts a measure block into a measure policy. Each measure call copies the layout direction and
 * two more values from the incoming scope into the slot state's main scope. It then runs the
 * stored block with the packed constraints and wraps the result, with the child counter reached,
 * in a SubcomposeMeasureResult. The block runs against the approach scope instead when a0() on the
 * incoming scope is false and the root has a lookahead root.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasureWrapper extends NoIntrinsicsMeasurePolicy {
    public final SubcomposeSlotState layoutState;
    public final AnyFunction2 measureBlock;

    /**
     * The message is only forwarded to the superclass constructor; state and block are kept for
     * every later measure call.
     */
    public LayoutMeasureWrapper(SubcomposeSlotState state, AnyFunction2 block, String message) {
        super(message);
        this.layoutState = state;
        this.measureBlock = block;
    }

    @Override
    public final MeasureResult measure(MeasureScopeInfo measureScope, List list, long constraints) {
        SubcomposeMeasureScope scope = this.layoutState.scope;
        scope.layoutDirection = measureScope.getLayoutDirection();
        scope.density = measureScope.a();
        scope.fontScale = measureScope.X();
        boolean a0 = measureScope.a0();
        AnyFunction2 block = this.measureBlock;
        // The scope values copied above always go to the main scope, even when this branch then
        // runs the block against the approach scope.
        if (!a0 && this.layoutState.root.lookaheadRoot != null) {
            SubcomposeSlotState state = this.layoutState;
            // The counter is reset before the block and read after it. This way SubcomposeMeasureResult receives only
            // the count reached during this pass.
            state.currentApproachIndex = 0;
            MeasureResult result = (MeasureResult) block.invoke(state.approachMeasureScope, new Constraints(constraints));
            int index = this.layoutState.currentApproachIndex;
            return new SubcomposeMeasureResult(result, this.layoutState, index, result, 0);
        }
        SubcomposeSlotState state2 = this.layoutState;
        state2.currentIndex = 0;
        MeasureResult result2 = (MeasureResult) block.invoke(state2.scope, new Constraints(constraints));
        int index2 = this.layoutState.currentIndex;
        // The trailing 0 or 1 tells SubcomposeMeasureResult which scope and counter produced the result.
        return new SubcomposeMeasureResult(result2, this.layoutState, index2, result2, 1);
    }
}
