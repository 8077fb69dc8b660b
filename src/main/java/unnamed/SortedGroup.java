package unnamed;

import java.util.List;

/**
 * A group of books found to be the same file: title is the group's title (the first item's
 * text with any copy suffix split off), items the sorted items.
 */
public final class SortedGroup {
    public final String title;
    public final List items;

    public SortedGroup(String title, List items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SortedGroup && java.util.Objects.equals(title, ((SortedGroup) other).title)
                && items.equals(((SortedGroup) other).items);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(title) * 31 + items.hashCode();
    }
}
