/*
 * Reads a GroupTable through the array references and sizes copied when the reader was opened.
 * Each group takes five consecutive ints, so group g's fields start at g * 5. close must be called
 * once per reader to release it from the table's reader count; calling it again does nothing.
 */
package unnamed;

/**
 * A reader of a GroupTable. A group's info word has bit 30 set for a node group, bit 29 for an
 * object key and bit 28 for an aux slot; those come first in its data, node first, and its
 * ordinary slots follow them.
 */
public final class GroupReader {
    public final GroupTable table;
    public final int[] groups;
    public final int groupsSize;
    public final Object[] slots;
    public final int slotsSize;
    private boolean closed;

    GroupReader(GroupTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupsSize = table.groupsSize;
        this.slots = table.slots;
        this.slotsSize = table.slotsSize;
    }

    public boolean isNode(int group) {
        // Bit 30 of the info word, at offset 1, marks a node group.
        return (groups[group * 5 + 1] & 0x40000000) != 0;
    }

    /** The node of a node group, or null. */
    public Object node(int group) {
        return isNode(group) ? slots[groups[group * 5 + 4]] : null;
    }

    /** The index-th ordinary slot of group, or the empty sentinel past its end. */
    public Object groupGet(int group, int index) {
        // The ordinary slots start after the group's node, key and aux slots, which are counted
        // from the top bits of the info word. Example: data anchor 10, with node and key bits set,
        // gives 10 + 2 + 0 = 12 for index 0.
        int slot = groups[group * 5 + 4] + Integer.bitCount(groups[group * 5 + 1] >>> 28) + index;
        // A group's data ends where the next group's data starts, or at slotsSize for the last
        // group. This is why an index past the end returns EMPTY.
        int end = group + 1 < groupsSize ? groups[(group + 1) * 5 + 4] : slotsSize;
        return slot < end ? slots[slot] : ComposerConstants.EMPTY;
    }

    /**
     * The trace of where a value sits, for error reports: one entry for group (with the slot that
     * holds the value, null for its node), then one for each enclosing group out to the root.
     */
    public java.util.ArrayList<Object> collectGroupInfo(int group, Integer slot) {
        java.util.ArrayList<Object> out = new java.util.ArrayList<>();
        Integer at = slot;
        // Follows parent anchors at offset 2 until one falls outside 0 to groupsSize - 1, which
        // ends the walk at the root.
        for (int g = group; g >= 0 && g < groupsSize; g = groups[g * 5 + 2]) {
            out.add(traceEntry(groups[g * 5], at));
            at = null;
        }
        return out;
    }

    /** One trace entry: the group's key, and the slot index when a slot is meant. */
    public static String traceEntry(int key, Integer slot) {
        return slot == null ? "group " + key : "group " + key + " slot " + slot;
    }

    public void close() {
        // The flag makes close idempotent, so a second call cannot lower the table's reader count
        // twice.
        if (!closed) {
            closed = true;
            table.readers--;
        }
    }
}
