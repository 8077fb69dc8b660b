/*
 * Implementations hold both links, and callers must update prev and next together to keep the
 * chain consistent.
 */
package unnamed;

/** An entry of a doubly linked chain: it knows its previous and next entries. */
public interface ChainEntry {
    ChainEntry getNext();

    void setNext(ChainEntry next);

    ChainEntry getPrev();

    void setPrev(ChainEntry prev);
}
