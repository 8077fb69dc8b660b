package unnamed;

import java.util.ArrayList;

/**
 * The state of a subcompose layout: its layout node (g), the measure scope (t) and the lookahead
 * approach scope (u), and how many slots each pass composed (p for the main pass, q for the
 * approach pass). slotIds holds the slots in composition order; slots past the count a pass
 * used are released when its result is placed.
 */
public final class SubcomposeSlotState {
    public final Gravity g;
    public final SubcomposeMeasureScope t = new SubcomposeMeasureScope();
    public final SubcomposeMeasureScope u = new SubcomposeMeasureScope();
    public int p;
    public int q;
    public final ArrayList slotIds = new ArrayList();

    public SubcomposeSlotState(Gravity root) {
        this.g = root;
    }

    // Drops the slots from index on: the last pass did not compose them.
    public final void releaseFrom(int index) {
        while (slotIds.size() > index) {
            slotIds.remove(slotIds.size() - 1);
        }
    }
}
