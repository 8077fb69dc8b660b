/*
 * Declares timestamp-keyed operations: neighbor lookup, insertion, entry lookup, pruning of
 * earlier entries and clearing.
 */
package unnamed;

public interface TimestampIndex {
    long previousTimestamp(long arg1);

    boolean insert(TimestampEntry arg1, long arg2);

    ImmutableList entryAt(long arg1);

    void clear();

    long nextTimestamp(long arg1);

    void removeBefore(long arg1);
}
