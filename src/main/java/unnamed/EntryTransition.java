/*
 * An immutable pair of a previous and a next entry. Two transitions are equal when both ends are
 * equal, and the hash is built from the same two fields.
 */
package unnamed;

/**
 * A transition from one entry (previous) to the next (next).
 */
public final class EntryTransition {
    public final TransitionEntry previous;
    public final TransitionEntry next;

    public EntryTransition(TransitionEntry previous, TransitionEntry next) {
        this.previous = previous;
        this.next = next;
    }

    @Override
    public boolean equals(Object other) {
        // Either end may be null. Objects.equals treats two nulls as equal, so a transition with
        // no previous entry matches another transition with none.
        return other instanceof EntryTransition && java.util.Objects.equals(previous, ((EntryTransition) other).previous)
                && java.util.Objects.equals(next, ((EntryTransition) other).next);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(previous, next);
    }
}
