/*
 * A LinkNode keyed by a long that carries a mutable offset. linkNext copies the given node's
 * offset into this one, and withKey returns a new node under another key with the same offset.
 */
package unnamed;

import java.util.Objects;

public final class OffsetTimestamp extends LinkNode {
    public long offset;

    @Override
    public final void linkNext(LinkNode next) {
        Objects.requireNonNull(next);

        // The cast throws ClassCastException if next is a different LinkNode subclass.
        OffsetTimestamp otherOrderedEntry = (OffsetTimestamp) next;
        this.offset = otherOrderedEntry.offset;
    }

    @Override
    public final LinkNode withKey(long key) {
        return new OffsetTimestamp(key, offset);
    }

    public OffsetTimestamp(long key, long offset) {
        super(key);
        this.offset = offset;
    }
}
