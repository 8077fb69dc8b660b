package unnamed;

/**
 * The gap-buffer slot table's address arithmetic: a group's slots are found through a data
 * anchor, which is the data index itself before the slot gap, and counted from the end (as a
 * negative number) after it, so moving the gap does not change anchors behind it.
 */
public class SlotTable {
    public static int dataIndexToDataAnchor(int index, int gapStart, int gapLen, int capacity) {
        return index > gapStart ? -((capacity - gapLen) - index + 1) : index;
    }

    public static int dataAnchorToDataIndex(int anchor, int gapLen, int capacity) {
        return anchor < 0 ? (capacity - gapLen) + anchor + 1 : anchor;
    }
}
