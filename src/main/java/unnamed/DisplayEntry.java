/*
 * A value object for one paged list entry; equality and hashing cover all three fields.
 */
package unnamed;

/**
 * One entry of a paged display list: its index, the item it shows (null when it only marks where
 * a group starts) and the id of the group it belongs to (null when ungrouped).
 */
public final class DisplayEntry {
    public final int index;
    public final Object item;
    public final Integer groupId;

    public DisplayEntry(int index, Object item, Integer groupId) {
        this.index = index;
        this.item = item;
        this.groupId = groupId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DisplayEntry)) {
            return false;
        }
        DisplayEntry e = (DisplayEntry) o;
        // index is compared directly, while item and groupId are compared through
        // EqualityUtils.areEqual.
        return index == e.index && EqualityUtils.areEqual(item, e.item) && EqualityUtils.areEqual(groupId, e.groupId);
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31*(31*index + itemHash) + groupHash, using 0 for a null field.
        // For example, index 2 with both fields null hashes to 1922.
        return (index * 31 + (item == null ? 0 : item.hashCode())) * 31 + (groupId == null ? 0 : groupId.hashCode());
    }
}
