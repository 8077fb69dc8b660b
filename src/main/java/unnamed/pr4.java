package unnamed;

/**
 * A bottom sheet's state under its short name: d is its draggable state, whose j is the sheet's
 * current offset in px (a float state, NaN until first laid out).
 */
public class pr4 {
    public final Drag d;

    public pr4(me3 offset) {
        this.d = new Drag(offset);
    }

    /** The sheet's draggable state: j is the offset. */
    public static final class Drag {
        public final me3 j;

        public Drag(me3 offset) {
            this.j = offset;
        }
    }
}
