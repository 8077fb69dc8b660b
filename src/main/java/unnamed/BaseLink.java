/*
 * unlink reads both neighbours before relinking them to each other, skips a null side at either
 * end of the chain, and clears the entry's own links last.
 */
package unnamed;

/**
 * Base of a chain entry that holds its own neighbour links (LinkedNode); unlink takes it out of
 * its chain, joining its neighbours to each other.
 */
public abstract class BaseLink implements ChainEntry {
    public final void unlink() {
        ChainEntry prev = getPrev();
        ChainEntry next = getNext();
        if (prev != null) {
            prev.setNext(next);
        }
        if (next != null) {
            next.setPrev(prev);
        }
        setPrev(null);
        setNext(null);
    }
}
