/*
 * Wraps a sheet offset state in a nested Drag holder, so callers reach it as
 * anchoredDraggableState.offsetState.
 */
package unnamed;

/**
 * A bottom sheet's state: anchoredDraggableState is its draggable state, whose offsetState is the sheet's
 * current offset in px (a float state, NaN until first laid out).
 */
public class BottomSheetState {
    public final Drag anchoredDraggableState;

    public BottomSheetState(FloatMutableState offset) {
        // The given state object is stored as it is, so writes to it elsewhere show in
        // offsetState.
        this.anchoredDraggableState = new Drag(offset);
    }

    /** The sheet's draggable state: offsetState is the offset. */
    public static final class Drag {
        public final FloatMutableState offsetState;

        public Drag(FloatMutableState offset) {
            this.offsetState = offset;
        }
    }
}
