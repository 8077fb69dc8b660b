/*
 * Pairs a title with its item list as one group and derives the group's BoxInfo id from the list
 * itself.
 */
package unnamed;

import java.util.List;

/**
 * A group of books whose file names differ by a copy suffix: title is the group's title (the first
 * item's file name with any copy suffix split off), items the sorted items (DuplicateBookEntry).
 * Its id in the check's list is the first item's path, which no other group holds.
 */
public final class SortedGroup extends BoxInfo {
    public final String title;
    public final List items;

    public SortedGroup(String title, List items) {
        // The id is the first item's path, or the title when the list is empty. The first item is
        // cast to SortableItem, so any other entry type fails here.
        super(items.isEmpty() ? title : ((SortableItem) items.get(0)).path);
        this.title = title;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash use only title and items, never the id; the id comes from items
        // anyway, so equal groups also share it.
        return other instanceof SortedGroup && java.util.Objects.equals(title, ((SortedGroup) other).title)
                && items.equals(((SortedGroup) other).items);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(title) * 31 + items.hashCode();
    }
}
