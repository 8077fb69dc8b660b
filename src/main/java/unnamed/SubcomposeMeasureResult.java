/*
 * Wraps one measure result and reports its size and alignment lines unchanged. On placement it
 * records index on the slot state before placing the second result. Kind 0 writes
 * currentApproachIndex only. Any other kind writes currentIndex, places, then calls releaseFrom.
 */
package unnamed;

import java.util.Map;

/**
 * The result of a subcompose measure pass: it reports the block's result (size, alignment lines)
 * and, when placed, places it then restores the pass's slot count on the state; kind 1 (main pass)
 * also releases the slots the pass did not use, kind 0 (approach pass) only restores q.
 */
public final class SubcomposeMeasureResult implements MeasureResult {
    public final MeasureResult result;
    public final SubcomposeSlotState state;
    public final int index;
    public final MeasureResult placed;
    public final int kind;

    public SubcomposeMeasureResult(MeasureResult result, SubcomposeSlotState state, int index, MeasureResult placed, int kind) {
        this.result = result;
        this.state = state;
        this.index = index;
        this.placed = placed;
        this.kind = kind;
    }

    @Override
    public int getWidth() {
        return result.getWidth();
    }

    @Override
    public int getHeight() {
        return result.getHeight();
    }

    @Override
    public Map getAlignmentLines() {
        return result.getAlignmentLines();
    }

    @Override
    public void placeChildren() {
        switch (kind) {
            case 0:
                state.currentApproachIndex = index;
                placed.placeChildren();
                return;
            // Every kind other than 0 takes this main-pass branch, not just 1.
            default:
                state.currentIndex = index;
                placed.placeChildren();
                // releaseFrom runs only after placement finishes and reads state.currentIndex
                // again, so it gets whatever value the field holds then.
                state.releaseFrom(state.currentIndex);
                return;
        }
    }
}
