package unnamed;

public final class RangeHolder {
    public final RangeState start;

    public RangeHolder(RangeState rangeState) {
        this.start = rangeState;
    }

    /**
     * Sets the lower bound and always resets the upper bound to 0.
     */
    public static void setLower(RangeHolder rangeHolder, float f) {
        RangeState rangeState = rangeHolder.start;
        rangeState.lower.set(f);
        rangeState.upper.set(0.0F);
    }

    /** Runs a drag step in the drag scope it belongs to (AnchoredDragState.dragBy gives the step). */
    public static Object dispatch(AnchoredDragState dragScope, NewlineLambda dragAction) {
        return dragAction.invoke(dragScope);
    }
}
