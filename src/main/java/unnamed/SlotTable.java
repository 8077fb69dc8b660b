/*
 * Stores a tree of groups as five-int records in one gap buffer, with their data slots in a second
 * gap buffer, and edits both through a cursor. startGroup and endGroup enter and leave groups,
 * saving the outer cursor state on three stacks; insertGroups, insertSlots and removeGroup edit at
 * the cursor. Each edit first moves the relevant gap, then shifts whatever names later groups by
 * index: parent fields, anchor locations, the slot-gap owner and the current group end.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The gap-buffer slot table's address arithmetic: a group's slots are found through a data
 * anchor, which is the data index itself before the slot gap, and counted from the end (as a
 * negative number) after it, so moving the gap does not change anchors behind it.
 *
 * An instance is a small slot table with its writer cursor (what ComposeHelpers.moveGroup works
 * on). groups holds five ints per group: key, info (0x40000000 node, 0x08000000 mark,
 * 0x04000000 contains a mark, low 26 bits the node count), parent index, size (the group and its
 * descendants) and data anchor; slots holds the groups' data slots. Both arrays have a gap
 * (groupGapStart/groupGapLen, slotsGapStart/slotsGapLen); groups before slotsGapOwner keep data
 * anchors as indices, the rest count them from the end. Parent indices and anchor locations are
 * plain group indices, moved along when groups are inserted or removed.
 */
public class SlotTable {
    public static final int NODE_BIT = 0x40000000;
    public static final int MARK_BIT = 0x08000000;
    public static final int CONTAINS_MARK_BIT = 0x04000000;
    public static final int NODE_COUNT_MASK = 0x3ffffff;

    public int[] groups;
    public Object[] slots;
    public int groupGapStart;
    public int groupGapLen;
    public int slotsGapStart;
    public int slotsGapLen;
    /**
     * Groups below this index store plain data indices, and the rest store negative anchors.
     */
    public int slotsGapOwner;
    /** The writer cursor: the group and slot it is at, the group it is in, where that group ends. */
    public int currentGroup;
    public int currentSlot;
    public int parent = -1;
    public int currentGroupEnd;
    /** The nodes counted so far in the group the cursor is in. */
    public int nodeCount;
    public final ArrayList anchors = new ArrayList();
    public HashMap sourceInformationMap;
    /**
     * Holds the group count minus each outer group's end rather than the end itself, so groups
     * inserted or removed inside still leave the restored end right.
     */
    private final ArrayDeque<Integer> endStack = new ArrayDeque<>();
    private final ArrayDeque<Integer> nodeCountStack = new ArrayDeque<>();
    private final ArrayDeque<Integer> parentStack = new ArrayDeque<>();

    /** An empty table. */
    public SlotTable() {
        this(new int[0], 0, new Object[0], 0);
    }

    /**
     * A table over groups laid out without a gap (groupCount records of five ints, data anchors
     * being plain slot indices) and slotCount used slots; the rest of each array is the gap.
     */
    public SlotTable(int[] groups, int groupCount, Object[] slots, int slotCount) {
        // Example: a 40-int array with 3 groups has room for 8, so the group gap starts at 3 with
        // length 5. The owner equals the group count, so every given anchor reads as a plain
        // index.
        this.groups = groups;
        this.slots = slots;
        this.groupGapStart = groupCount;
        this.groupGapLen = groups.length / 5 - groupCount;
        this.slotsGapStart = slotCount;
        this.slotsGapLen = slots.length - slotCount;
        this.slotsGapOwner = groupCount;
        this.currentGroupEnd = groupCount;
    }

    /**
     * Only indices strictly after gapStart turn negative, counted back from the used slot count.
     * Example: capacity 10, gap 4, gapStart 3 and index 5 give -(6 - 5 + 1) = -2.
     */
    public static int dataIndexToDataAnchor(int index, int gapStart, int gapLen, int capacity) {
        return index > gapStart ? -((capacity - gapLen) - index + 1) : index;
    }

    /**
     * Example: -2 with capacity 10 and gap 4 gives 6 - 2 + 1 = 5. Because negative anchors count
     * from the used size, filling slots into the gap moves every group after it without rewriting
     * a single anchor.
     */
    public static int dataAnchorToDataIndex(int anchor, int gapLen, int capacity) {
        return anchor < 0 ? (capacity - gapLen) + anchor + 1 : anchor;
    }

    /** The number of groups. */
    public final int getSize() {
        return groups.length / 5 - groupGapLen;
    }

    public final int groupIndexToAddress(int index) {
        return index < groupGapStart ? index : index + groupGapLen;
    }

    public final int groupSize(int index) {
        return groups[groupIndexToAddress(index) * 5 + 3];
    }

    /** The data index of the group at address (the used slot count past the last group). */
    public final int dataIndexAt(int address, int[] groups) {
        // The index one past the last group maps to the capacity, and its data index is the end of
        // the used slots.
        if (address >= groups.length / 5) {
            return slots.length - slotsGapLen;
        }
        return dataAnchorToDataIndex(groups[address * 5 + 4], slotsGapLen, slots.length);
    }

    public final int dataIndex(int index) {
        return dataIndexAt(groupIndexToAddress(index), groups);
    }

    public final int parentAt(int index, int[] groups) {
        return groups[groupIndexToAddress(index) * 5 + 2];
    }

    private int nodesOf(int address) {
        int info = groups[address * 5 + 1];
        return (info & NODE_BIT) != 0 ? 1 : info & NODE_COUNT_MASK;
    }

    // Re-encodes the group's data anchor for its side of the slot gap (index before the owner).
    private void encodeDataAnchor(int address, int dataIndex, boolean beforeGap) {
        int size = slots.length - slotsGapLen;
        groups[address * 5 + 4] = beforeGap ? dataIndex : -(size - dataIndex + 1);
    }

    public final void moveGroupGapTo(int index) {
        int gapStart = groupGapStart;
        int gapLen = groupGapLen;
        if (gapStart == index) {
            return;
        }
        // Only the records between the old and new gap position are copied. Parent fields and
        // anchors hold indices, not addresses, so none of them change.
        if (gapLen > 0) {
            if (index < gapStart) {
                System.arraycopy(groups, index * 5, groups, (index + gapLen) * 5, (gapStart - index) * 5);
            } else {
                System.arraycopy(groups, (gapStart + gapLen) * 5, groups, gapStart * 5, (index - gapStart) * 5);
            }
        }
        groupGapStart = index;
    }

    /** Moves the slot gap to data index index; group becomes the last group whose slots precede it. */
    public final void moveSlotGapTo(int index, int group) {
        int gapStart = slotsGapStart;
        int gapLen = slotsGapLen;
        if (gapStart != index && gapLen > 0) {
            if (index < gapStart) {
                System.arraycopy(slots, index, slots, index + gapLen, gapStart - index);
            } else {
                System.arraycopy(slots, gapStart + gapLen, slots, gapStart, index - gapStart);
            }
            Arrays.fill(slots, index, index + gapLen, null);
        }
        int owner = slotsGapOwner;
        // Groups between the old and new owner switch sides and are re-encoded. Decoding uses only
        // the used size, which moving the gap does not change. Example: owner 2 and group 4 give
        // owner 5, so groups 2 to 4 get plain indices.
        int newOwner = Math.min(group + 1, getSize());
        if (owner != newOwner) {
            boolean beforeGap = newOwner > owner;
            for (int g = Math.min(owner, newOwner); g < Math.max(owner, newOwner); g++) {
                int address = groupIndexToAddress(g);
                encodeDataAnchor(address, dataIndexAt(address, groups), beforeGap);
            }
            slotsGapOwner = newOwner;
        }
        slotsGapStart = index;
    }

    /** Opens room for size groups at the cursor; their records are written by the caller. */
    public final void insertGroups(int size) {
        if (size <= 0) {
            return;
        }
        int current = currentGroup;
        moveGroupGapTo(current);
        int gapStart = groupGapStart;
        int gapLen = groupGapLen;
        int oldCapacity = groups.length / 5;
        int oldSize = oldCapacity - gapLen;
        if (gapLen < size) {
            // Growth at least doubles, fits the request and gives room for at least 32 records;
            // the records after the gap go to the end of the new array. Example: an empty table
            // inserting one group gets room for 32.
            int newCapacity = Math.max(Math.max(oldCapacity * 2, oldSize + size), 32);
            int[] newGroups = new int[newCapacity * 5];
            int newGapLen = newCapacity - oldSize;
            System.arraycopy(groups, 0, newGroups, 0, gapStart * 5);
            System.arraycopy(groups, (gapStart + gapLen) * 5, newGroups, (gapStart + newGapLen) * 5,
                    (oldCapacity - gapStart - gapLen) * 5);
            groups = newGroups;
            gapLen = newGapLen;
        }
        // Groups from the cursor on move up by size: their parents and anchors with them.
        for (int g = 0; g < oldSize; g++) {
            int address = g < gapStart ? g : g + gapLen;
            // The group at the cursor itself moves to current + size, hence >=, so that its
            // children follow it.
            if (groups[address * 5 + 2] >= current) {
                groups[address * 5 + 2] += size;
            }
        }
        for (Object o : anchors) {
            Anchor anchor = (Anchor) o;
            if (anchor.location >= current) {
                anchor.location += size;
            }
        }
        if (currentGroupEnd >= gapStart) {
            currentGroupEnd += size;
        }
        groupGapStart = gapStart + size;
        groupGapLen = gapLen - size;
        // The new groups start with no slots, where the following group's slots begin.
        int dataIndex = oldSize > 0 ? dataIndex(current + size) : 0;
        // The new groups take plain indices when the slot-gap owner is at or past the cursor,
        // because the owner is then shifted past them below.
        boolean beforeGap = slotsGapOwner >= gapStart;
        for (int address = gapStart; address < gapStart + size; address++) {
            Arrays.fill(groups, address * 5, address * 5 + 5, 0);
            // Key, info and size stay zero for the caller to write.
            groups[address * 5 + 2] = parent;
            encodeDataAnchor(address, dataIndex, beforeGap);
        }
        if (slotsGapOwner >= gapStart) {
            slotsGapOwner += size;
        }
    }

    /** Opens room for size slots at the cursor's slot, inside the given group. */
    public final void insertSlots(int size, int group) {
        if (size <= 0) {
            return;
        }
        // With group as the last group before the gap, that group's slot start stays put. Groups
        // after it hold negative anchors, so they shift by size once the gap shrinks.
        moveSlotGapTo(currentSlot, group);
        int gapStart = slotsGapStart;
        int gapLen = slotsGapLen;
        if (gapLen < size) {
            int oldCapacity = slots.length;
            int oldSize = oldCapacity - gapLen;
            // Growth keeps the used slot count, so no anchor needs re-encoding.
            int newCapacity = Math.max(Math.max(oldCapacity * 2, oldSize + size), 32);
            Object[] newSlots = new Object[newCapacity];
            int newGapLen = newCapacity - oldSize;
            System.arraycopy(slots, 0, newSlots, 0, gapStart);
            System.arraycopy(slots, gapStart + gapLen, newSlots, gapStart + newGapLen, oldCapacity - gapStart - gapLen);
            slots = newSlots;
            gapLen = newGapLen;
        }
        slotsGapStart = gapStart + size;
        slotsGapLen = gapLen - size;
    }

    /** Removes len groups from start; true when anchors pointed into them (they are dropped). */
    public final boolean removeGroups(int start, int len) {
        if (len <= 0) {
            return false;
        }
        moveGroupGapTo(start);
        boolean anchorsRemoved = false;
        // Walking backwards keeps remove(i) from skipping an entry. Anchors past the range move
        // down by len; anchors inside it are dropped together with their source information.
        for (int i = anchors.size() - 1; i >= 0; i--) {
            Anchor anchor = (Anchor) anchors.get(i);
            if (anchor.location >= start + len) {
                anchor.location -= len;
            } else if (anchor.location >= start) {
                anchors.remove(i);
                if (sourceInformationMap != null) {
                    sourceInformationMap.remove(anchor);
                }
                anchorsRemoved = true;
            }
        }
        // With the gap at start, the removed records lie right after it, so widening the gap by
        // len discards them.
        groupGapLen += len;
        int size = getSize();
        for (int g = 0; g < size; g++) {
            int address = groupIndexToAddress(g);
            if (groups[address * 5 + 2] >= start + len) {
                groups[address * 5 + 2] -= len;
            }
        }
        // Example: owner 7 with start 3 and len 2 gives 5; owner 4 falls inside the range and
        // gives 3.
        if (slotsGapOwner > start) {
            slotsGapOwner = Math.max(start, slotsGapOwner - len);
        }
        if (currentGroupEnd >= start) {
            currentGroupEnd -= len;
        }
        return anchorsRemoved;
    }

    /** Removes len slots from data index start; group is the group before the removed ones. */
    public final void removeSlots(int start, int len, int group) {
        if (len <= 0) {
            return;
        }
        // The gap is moved to the end of the removed range, then its start is pulled back to
        // start. The removed slots join the gap, and later groups' negative anchors shrink with
        // the used size. Example: with 10 used, removing 3 from index 2 turns anchor -5 (index 6)
        // into index 3.
        moveSlotGapTo(start + len, group);
        Arrays.fill(slots, start, start + len, null);
        slotsGapStart = start;
        slotsGapLen += len;
    }

    /** Enters the existing group at the cursor. */
    public final void startGroup() {
        int current = currentGroup;
        int address = groupIndexToAddress(current);
        nodeCountStack.push(nodeCount);
        endStack.push(getSize() - currentGroupEnd);
        parentStack.push(parent);
        nodeCount = groups[address * 5 + 1] & NODE_COUNT_MASK;
        parent = current;
        currentGroup = current + 1;
        currentSlot = dataIndexAt(address, groups);
        currentGroupEnd = current + groups[address * 5 + 3];
    }

    /** Leaves the group the cursor is in (it must be at its end), storing its size and nodes. */
    public final int endGroup() {
        if (currentGroup != currentGroupEnd) {
            throw new IllegalStateException("Expected to be at the end of a group");
        }
        int groupIndex = parent;
        int address = groupIndexToAddress(groupIndex);
        // The size is the span the cursor walked, so inserted or removed children count. Example:
        // group 4, left with the cursor at 9, gets size 5.
        int newSize = currentGroup - groupIndex;
        int newNodes = nodeCount;
        int info = groups[address * 5 + 1];
        boolean isNode = (info & NODE_BIT) != 0;
        int oldSize = groups[address * 5 + 3];
        int oldNodes = info & NODE_COUNT_MASK;
        groups[address * 5 + 3] = newSize;
        groups[address * 5 + 1] = (info & ~NODE_COUNT_MASK) | newNodes;
        int groupParent = groups[address * 5 + 2];
        // Example: a saved distance of 5, in a table grown from 20 to 23 groups, restores the
        // outer end as 18.
        currentGroupEnd = getSize() - endStack.pop();
        int startedParent = parentStack.pop();
        parent = startedParent;
        nodeCount = nodeCountStack.pop();
        int sizeDelta = newSize - oldSize;
        // A node group counts as one node to its parent, so its own change in nodes goes no
        // further.
        int nodesDelta = isNode ? 0 : newNodes - oldNodes;
        // Groups between this one and the started one (skipped over with advanceBy) take the change.
        int current = groupParent;
        while (current >= 0 && current != startedParent && (sizeDelta != 0 || nodesDelta != 0)) {
            int currentAddress = groupIndexToAddress(current);
            groups[currentAddress * 5 + 3] += sizeDelta;
            int currentInfo = groups[currentAddress * 5 + 1];
            groups[currentAddress * 5 + 1] = (currentInfo & ~NODE_COUNT_MASK) | ((currentInfo & NODE_COUNT_MASK) + nodesDelta);
            if ((currentInfo & NODE_BIT) != 0) {
                nodesDelta = 0;
            }
            current = groups[currentAddress * 5 + 2];
        }
        // When the group's parent is the one that was started, the loop does nothing and the
        // change lands in the restored running count: 2 nodes growing to 5 add 3.
        nodeCount += nodesDelta;
        return newNodes;
    }

    public final void advanceBy(int amount) {
        int index = currentGroup + amount;
        // The cursor moves only forward and may stop at the group end, one past the last child.
        if (amount < 0 || index > currentGroupEnd) {
            throw new IllegalStateException("Cannot seek outside the current group (" + parent + "-" + currentGroupEnd + ")");
        }
        currentGroup = index;
        currentSlot = dataIndex(index);
    }

    /** Moves the cursor past the group at it; returns the nodes that group holds. */
    public final int skipGroup() {
        int address = groupIndexToAddress(currentGroup);
        // Adding the stored size jumps over all descendants; the count returned is not added to
        // nodeCount here.
        int newGroup = currentGroup + groups[address * 5 + 3];
        currentGroup = newGroup;
        currentSlot = dataIndex(newGroup);
        return nodesOf(address);
    }

    public final void skipToGroupEnd() {
        currentGroup = currentGroupEnd;
        currentSlot = dataIndex(currentGroupEnd);
    }

    /** Removes the group at the cursor with its slots; true when anchors pointed into it. */
    public final boolean removeGroup() {
        int oldGroup = currentGroup;
        int oldSlot = currentSlot;
        // The data start is read before any removal, and skipGroup leaves currentSlot past the
        // subtree's slots, which gives their count. Example: group 4 of size 3 with slots 10 to 15
        // loses groups 4 to 6 and 6 slots.
        int dataStart = dataIndex(oldGroup);
        int count = skipGroup();
        boolean anchorsRemoved = removeGroups(oldGroup, currentGroup - oldGroup);
        // oldGroup - 1 is the group before the removed one, so the groups that followed end up
        // after the slot gap.
        removeSlots(dataStart, currentSlot - dataStart, oldGroup - 1);
        currentGroup = oldGroup;
        currentSlot = oldSlot;
        // The removed group's nodes come off the running count of the group the cursor is in.
        nodeCount -= count;
        return anchorsRemoved;
    }

    /** Points each direct child of parent back at it after groups were copied in. */
    public final void fixParentAnchorsFor(int parent) {
        // For the cursor's own group the live end is used, since its stored size is only brought
        // up to date by endGroup. Parent -1 spans the whole table.
        int end = parent == this.parent ? currentGroupEnd : parent < 0 ? getSize() : parent + groupSize(parent);
        int child = parent + 1;
        while (child < end) {
            int address = groupIndexToAddress(child);
            groups[address * 5 + 2] = parent;
            int size = groups[address * 5 + 3];
            // Hopping over each child's subtree visits direct children only. A zero size, as fresh
            // inserted records have, still advances by one, so the loop ends.
            child += Math.max(size, 1);
        }
    }

    /** Marks group and its ancestors as containing a marked group. */
    public final void updateContainsMark(int group) {
        int current = group;
        while (current >= 0) {
            int address = groupIndexToAddress(current);
            // Stops at the first ancestor already flagged, since this walk leaves no flagged group
            // below an unflagged ancestor.
            if ((groups[address * 5 + 1] & CONTAINS_MARK_BIT) != 0) {
                return;
            }
            groups[address * 5 + 1] |= CONTAINS_MARK_BIT;
            current = groups[address * 5 + 2];
        }
    }
}
