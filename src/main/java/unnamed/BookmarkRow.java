/*
 * Holds one row's values. label is the same string as dayKey, and minutes is boxed from an int
 * parameter, so it is never null.
 */
package unnamed;

/** One day of reading of a book in the stats list: its id (book id and day), minutes and day key. */
public final class BookmarkRow {
    public final String id;
    public final Integer minutes;
    public final String dayKey;
    /** The row's label: its day key. */
    public final String label;

    public BookmarkRow(String id, int minutes, String dayKey) {
        this.id = id;
        this.minutes = minutes;
        this.dayKey = dayKey;
        this.label = dayKey;
    }
}
