/*
 * An immutable pair set once in the constructor; count is a plain int with no range check.
 */
package unnamed;

/** One entry of a statistics list: its label and how many items it counts. */
public final class BookStat {
    public final String label;
    public final int count;

    public BookStat(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
