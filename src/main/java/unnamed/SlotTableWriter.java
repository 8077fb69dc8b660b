/*
 * Keeps the write position as a group index. isNode answers false outside the bounds of
 * nodeGroups, so the empty default array reports no group as a node.
 */
package unnamed;

/**
 * A write cursor over a slot table's groups: currentGroup is the group it is at; nodeGroups marks
 * which groups hold a layout node. SlotStorage (the table that inserted groups are written to)
 * extends it.
 */
public class SlotTableWriter {
    public int currentGroup;
    protected boolean[] nodeGroups = new boolean[0];

    public boolean isNode(int group) {
        return group >= 0 && group < nodeGroups.length && nodeGroups[group];
    }
}
