/*
 * An immutable value holder for one sort-list row, filled once by the constructor; nothing is
 * checked, so id and name may be null.
 */
package unnamed;

/** One row of the sort list: a category's id, name, book count and position. */
public final class SortRow {
    public final String id;
    public final String name;
    public final int count;
    public final int order;

    public SortRow(String id, String name, int count, int order) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.order = order;
    }

    /** The list shows a row by its name. */
    @Override
    public String toString() {
        return this.name;
    }
}
