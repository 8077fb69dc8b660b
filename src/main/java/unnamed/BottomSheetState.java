package unnamed;

/**
 * A bottom sheet's state: d is its draggable state, whose j is the sheet's
 * current offset in px (a float state, NaN until first laid out).
 */
public class BottomSheetState {
    public final Drag d;

    public BottomSheetState(FloatMutableState offset) {
        this.d = new Drag(offset);
    }

    /** The sheet's draggable state: j is the offset. */
    public static final class Drag {
        public final FloatMutableState j;

        public Drag(FloatMutableState offset) {
            this.j = offset;
        }
    }
}
