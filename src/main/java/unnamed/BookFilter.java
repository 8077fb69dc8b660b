/*
 * Four filters whose ordinals 0 to 3 serve as the filter codes.
 */
package unnamed;

/**
 * Filter of the reading stats book list. Order matters (ReadingStatsKt.filterBooks): 0 all,
 * 1 finished, 2 still reading, 3 deleted.
 */
public enum BookFilter {
    All,
    Finished,
    Reading,
    Deleted
}
