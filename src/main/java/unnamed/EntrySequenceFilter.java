/*
 * Adds nothing to FilteringSequence; its constructor passes the source, flag and predicate
 * straight through.
 */
package unnamed;

/** Another name for FilteringSequence (the elements whose predicate result is sendWhen), which it extends. */
public final class EntrySequenceFilter extends FilteringSequence {
    public EntrySequenceFilter(Object source, boolean sendWhen, Object predicate) {
        super(source, sendWhen, predicate);
    }
}
