/*
 * Keeps a reference to the table and has no state of its own beyond it.
 */
package unnamed;

/** An immutable map kept in a CompactHashTable, whose entry and key views read the table. */
public class TableBackedSet {
    public final CompactHashTable table;

    public TableBackedSet(CompactHashTable table) {
        this.table = table;
    }
}
