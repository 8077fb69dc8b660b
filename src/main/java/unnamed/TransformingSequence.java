/*
 * Nothing is computed up front: each iterator call starts a new pass over source and applies
 * transformer once per element as it is read.
 */
package unnamed;

import java.util.Iterator;

/** A lazy sequence of each source element passed through a function (Kotlin's TransformingSequence). */
public final class TransformingSequence implements ItemCollection, kotlin.sequences.Sequence {
    public final Object source;
    public final kotlin.jvm.functions.Function1 transformer;

    public TransformingSequence(Object source, int kind, Object transformer) {
        this.source = source;
        // The cast throws ClassCastException here, at construction, if transformer is not a
        // Function1.
        this.transformer = (kotlin.jvm.functions.Function1) transformer;
    }

    @Override
    public Iterator iterator() {
        Iterator inner = FilteringSequence.iteratorOf(source);
        // remove is not overridden, so the Iterator default throws UnsupportedOperationException.
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Object next() {
                return transformer.invoke(inner.next());
            }
        };
    }
}
