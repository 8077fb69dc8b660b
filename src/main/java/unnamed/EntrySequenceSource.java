/*
 * A sequence that asks FilteringSequence.iteratorOf for a new iterator on each call, so it can be
 * walked more than once if its items allow that.
 */
package unnamed;

import java.util.Iterator;

/**
 * A sequence over the items of an iterable or an array (Kotlin's asSequence), as the archive
 * importer walks its entry names. The kind is the merged lambda class's variant (1: iterable).
 */
public final class EntrySequenceSource implements ItemCollection, kotlin.sequences.Sequence {
    public final int kind;
    public final Object items;

    public EntrySequenceSource(int kind, Object items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Iterator iterator() {
        return FilteringSequence.iteratorOf(items);
    }
}
