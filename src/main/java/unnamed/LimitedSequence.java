/*
 * Sequence over a source collection paired with a non-negative count, iterated through
 * LimitedIterator; select and take build new sequences from it.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedSequence implements ItemCollection, SourceSelector {
    public final int count;
    public final ItemCollection source;

    public LimitedSequence(ItemCollection itemCollection, int i) {
        this.source = itemCollection;
        this.count = i;
        if (i < 0) {
            Logger.reject("count must be non-negative, but was ", i, 46);
            throw null;
        }
    }

    @Override
    public final Iterator iterator() {
        return new LimitedIterator(this);
    }

    @Override
    public final ItemCollection select(int i) {
        // count and i are added: with count 3, select(4) gives LimitedSequence(source, 7). If the
        // int sum overflows to a negative value, this sequence is wrapped instead.
        int i2 = this.count + i;
        return i2 < 0 ? new LimitedSequence(this, i) : new LimitedSequence(this.source, i2);
    }

    @Override
    public final ItemCollection take() {
        int i = this.count;
        // Passes count and count + 2 to a RangeSequence over source, for example 5 and 7; an
        // overflowing sum wraps this sequence in a BoundedSequence instead.
        int i2 = i + 2;
        return i2 < 0 ? new BoundedSequence(this) : new RangeSequence(this.source, i, i2);
    }
}
