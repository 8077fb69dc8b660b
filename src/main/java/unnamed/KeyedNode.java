/*
 * Node holding an immutable key, its precomputed hash and its owner, plus a replaceable value
 * reference that starts as ValueReferences.EMPTY.
 */
package unnamed;

public class KeyedNode extends NodeBase {
    /**
     * Volatile, so a reference set by one thread is visible to readers on other threads without
     * locking.
     */
    public volatile ValueReference state = ValueReferences.EMPTY;
    public final Object key;
    public final int hash;
    public final ReferenceOwner owner;

    public KeyedNode(Object obj, int i, ReferenceOwner referenceOwner) {
        this.key = obj;
        this.hash = i;
        this.owner = referenceOwner;
    }

    @Override
    public final void setState(ValueReference valueReference) {
        this.state = valueReference;
    }

    @Override
    public final ReferenceOwner getOwner() {
        return this.owner;
    }

    @Override
    public final ValueReference getState() {
        return this.state;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int getHash() {
        return this.hash;
    }
}
