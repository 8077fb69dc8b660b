/*
 * Holds a new SyncCounter beside an int count starting at zero.
 */
package unnamed;

/** Counts the records a backup import restored; the same counter as SyncCounter. */
public final class ImportCounter {
    public final SyncCounter counter = new SyncCounter();
    public int count;
}
