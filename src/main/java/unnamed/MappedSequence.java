/*
 * Each call to iterator wraps a new iterator of source, so the sequence can be walked again, and
 * the transformer runs again each time.
 */
package unnamed;

import java.util.Iterator;

/**
 * A sequence that yields each element of its source passed through a one-argument function
 * (Kotlin's TransformingSequence); lazy, one call per element read.
 */
public final class MappedSequence implements ItemCollection {
    public final ItemCollection source;
    public final kotlin.jvm.functions.Function1 transformer;

    public MappedSequence(ItemCollection source, Object transformer) {
        this.source = source;
        this.transformer = (kotlin.jvm.functions.Function1) transformer;
    }

    /**
     * kind is accepted and ignored; this constructor behaves exactly like the two-argument one.
     */
    public MappedSequence(ItemCollection source, int kind, Object transformer) {
        this(source, transformer);
    }

    @Override
    public Iterator iterator() {
        Iterator inner = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Object next() {
                // The transformer runs only in next, and hasNext never calls it. remove is the
                // Iterator default, which throws UnsupportedOperationException.
                return transformer.invoke(inner.next());
            }
        };
    }
}
