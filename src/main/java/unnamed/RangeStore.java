/*
 * A single membership test over long keys.
 */
package unnamed;

/** Keys (selectable ids) that currently hold a selection; ReaderStore is one. */
public interface RangeStore {
    boolean contains(long key);
}
