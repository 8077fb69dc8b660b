/*
 * Tracks a subcompose layout's root node, its two measure scopes, one slot counter per pass and
 * the ordered list of slot ids. releaseFrom trims that list back to a count, so the ids kept are
 * always the first ones composed.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The state of a subcompose layout: its layout node (root), the measure scope (scope) and the
 * lookahead approach scope (approachMeasureScope), and how many slots each pass composed
 * (currentIndex for the main pass, currentApproachIndex for the approach pass). slotIds holds
 * the slots in composition order; slots past the count a pass used are released when its result is placed.
 */
public final class SubcomposeSlotState {
    public final Gravity root;
    public final SubcomposeMeasureScope scope = new SubcomposeMeasureScope();
    public final SubcomposeMeasureScope approachMeasureScope = new SubcomposeMeasureScope();
    public int currentIndex;
    public int currentApproachIndex;
    public final ArrayList slotIds = new ArrayList();

    public SubcomposeSlotState(Gravity root) {
        this.root = root;
    }

    // Drops the slots from index on: the last pass did not compose them.
    public final void releaseFrom(int index) {
        // Removes from the tail one at a time, so the first index ids keep their order. An index
        // at or above the size removes nothing, and an index of zero or less empties the list.
        while (slotIds.size() > index) {
            slotIds.remove(slotIds.size() - 1);
        }
    }
}
