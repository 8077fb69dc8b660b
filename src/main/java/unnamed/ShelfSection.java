package unnamed;

import java.util.List;

/**
 * Represents a section of the bookshelf, a collection of items under a title.
 *
 * @property title  Section header text
 * @property items  List of items within this section
 */
public final class ShelfSection {
    public final String title;
    public final List items;

    /**
     * Constructs a new bookshelf section.
     *
     * @param title Display header for the section
     * @param items List of items in this section
     */
    public ShelfSection(String title, List items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShelfSection)) {
            return false;
        }
        ShelfSection other = (ShelfSection) o;
        // Title and items must be non-null. Items are compared with List.equals, so item order
        // matters.
        return title.equals(other.title) && items.equals(other.items);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal sections hash equally.
        return title.hashCode() * 31 + items.hashCode();
    }

    @Override
    public final String toString() {
        return "ShelfSection(title=" + title + ", items=" + items + ")";
    }
}
