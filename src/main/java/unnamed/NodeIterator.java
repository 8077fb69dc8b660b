/*
 * Base cursor over a flat key-value array: reset points it at a node's buffer, and subclasses
 * decide in next what an entry yields and how far index moves.
 */
package unnamed;

/**
 * Walks the entries of one trie node: buffer holds keys and values interleaved, dataSize is the
 * number of slots used, index the slot of the next key.
 */
public abstract class NodeIterator {
    /**
     * Empty until reset, so hasNextEntry is false before the first reset.
     */
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    public final void reset(Object[] buffer, int dataSize) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = 0;
    }

    public final boolean hasNextEntry() {
        return this.index < this.dataSize;
    }

    public final Object currentKey() {
        // Unchecked, so call it only after hasNextEntry returned true.
        return this.buffer[this.index];
    }

    public abstract Object next();
}
