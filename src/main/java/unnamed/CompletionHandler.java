/*
 * Stores a sheet state and an Action. When invoked with any cause, it checks the sheet's anchored
 * state and calls the action only if that state is Hidden.
 */
package unnamed;

/**
 * Completion handlers of launched jobs, one per variant (cause is null when the job finished
 * normally). Variant 1: after the bottom sheet's hide animation ends, either way, calls onHidden
 * if the sheet really is hidden now.
 */
public final class CompletionHandler implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final Object first;
    public final Object second;
    public final int variant;

    public CompletionHandler(Object first, Object second, int variant) {
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public final kotlin.Unit invoke(Throwable cause) {
        switch (this.variant) {
            default: {
                ModalBottomSheetState sheetState = (ModalBottomSheetState) this.first;
                // The cause is not read, so completion and cancellation are treated alike and the
                // live sheet state decides. A hide interrupted before reaching Hidden does not
                // call the action.
                if (sheetState.anchoredDraggableState.state.getValue() == SheetValue.Hidden) {
                    ((Action) this.second).invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
