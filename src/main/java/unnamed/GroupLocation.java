/*
 * An immutable pair of a group index and an optional slot index, with null meaning the group's
 * node.
 */
package unnamed;

/** Where a value was found in a slot table: the group, and the slot index (null for the node). */
public final class GroupLocation {
    public final int group;
    public final Integer slot;

    public GroupLocation(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
