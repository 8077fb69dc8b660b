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
        return (groups[group * 5 + 1] & 0x40000000) != 0;
    }

    /** The node of a node group, or null. */
    public Object node(int group) {
        return isNode(group) ? slots[groups[group * 5 + 4]] : null;
    }

    /** The index-th ordinary slot of group, or the empty sentinel past its end. */
    public Object groupGet(int group, int index) {
        int slot = groups[group * 5 + 4] + Integer.bitCount(groups[group * 5 + 1] >>> 28) + index;
        int end = group + 1 < groupsSize ? groups[(group + 1) * 5 + 4] : slotsSize;
        return slot < end ? slots[slot] : ComposerConstants.EMPTY;
    }

    public void close() {
        if (!closed) {
            closed = true;
            table.readers--;
        }
    }
}
