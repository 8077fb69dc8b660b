/*
 * Keeps a read position as group indices; skipToGroupEnd copies currentEnd into currentGroup.
 * isNode answers false for any index outside nodeGroups, negative ones included, so the empty
 * default means no group is a node.
 */
package unnamed;

/**
 * A read cursor over a slot table's groups: currentGroup is the group it is at, currentEnd the
 * end of the group it is inside; nodeGroups marks which groups hold a layout node.
 */
public class SlotTableReader {
    public int currentGroup;
    public int currentEnd;
    /** The group the reader is inside. */
    public int parent = -1;
    protected boolean[] nodeGroups = new boolean[0];

    public boolean isNode(int group) {
        return group >= 0 && group < nodeGroups.length && nodeGroups[group];
    }

    /** Moves past the rest of the group it is inside. */
    public void skipToGroupEnd() {
        currentGroup = currentEnd;
    }
}
