/*
 * Abstract entry contract with no fields of its own: subclasses store and return the key, hash,
 * owner and value reference, and setState swaps the reference.
 */
package unnamed;

/**
 * The base of a cache's entries (Guava's AbstractReferenceEntry, what KeyedNode extends): an entry
 * holds its key, the key's hash, the owner it belongs to and its value reference, which can be
 * replaced. Each kind of entry keeps these itself.
 */
public abstract class NodeBase {
    public abstract Object getKey();

    public abstract int getHash();

    public abstract ReferenceOwner getOwner();

    public abstract ValueReference getState();

    public abstract void setState(ValueReference valueReference);
}
