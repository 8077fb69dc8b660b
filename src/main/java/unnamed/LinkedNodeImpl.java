/*
 * Stores a node's previous and next entries in two public fields behind the BaseLink accessors.
 * Each setter writes only its own field, so linking two nodes takes setNext on one and setPrev on
 * the other.
 */
package unnamed;

/**
 * (R8 gave this class the name LinkedNode, which the other files use for the cache node
 * interface; that name is now the interface and this body lives on here.)
 */
public final class LinkedNodeImpl extends BaseLink {
    /**
     * Plain holder for both neighbour links of a chain entry.
     */
    public ChainEntry prev;

    public ChainEntry next;

    @Override
    public final ChainEntry getNext() {
        return this.next;
    }

    @Override
    public final void setNext(ChainEntry v) {
        this.next = v;
    }

    @Override
    public final ChainEntry getPrev() {
        return this.prev;
    }

    @Override
    public final void setPrev(ChainEntry v) {
        this.prev = v;
    }
}
