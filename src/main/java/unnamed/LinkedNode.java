package unnamed;

public final class LinkedNode extends BaseLink {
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
