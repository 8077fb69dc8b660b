/*
 * Wraps a source's iterator and applies transformer as each element is taken, so nothing is
 * computed until next is called.
 */
package unnamed;

import java.util.Iterator;

/**
 * A sequence of each source element passed through a one-argument function (Kotlin's
 * TransformingSequence), lazy, one call per element read; as MappedSequence.
 */
public final class EntrySequenceTransform implements ItemCollection, kotlin.sequences.Sequence {
    public final Object source;
    public final kotlin.jvm.functions.Function1 transformer;

    public EntrySequenceTransform(Object source, int kind, Object transformer) {
        this.source = source;
        this.transformer = (kotlin.jvm.functions.Function1) transformer;
    }

    @Override
    public Iterator iterator() {
        // A fresh inner iterator per call lets each pass start over from the source.
        Iterator inner = FilteringSequence.iteratorOf(source);
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Object next() {
                // hasNext never calls the function; each next calls it exactly once, and any
                // exception it throws reaches the caller.
                return transformer.invoke(inner.next());
            }
        };
    }
}
