/*
 * Stores source, sendWhen and predicate and filters nothing until it is iterated. Each iterator
 * call makes a fresh FilteringIterator, which pulls from iteratorOf(source) and keeps the elements
 * that pass accepts.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * A filtering sequence (Kotlin's FilteringSequence): the elements of source for which predicate
 * (a one-argument function) returns sendWhen, read lazily. source is an ItemCollection, a Kotlin
 * Sequence, an Iterable or an array. FilterSequence, FilteredSequence and EntrySequenceFilter are
 * other names for it and extend it; FilteringIterator is its iterator.
 */
public class FilteringSequence implements ItemCollection, kotlin.sequences.Sequence {
    public final Object source;
    public final boolean sendWhen;
    public final Object predicate;

    public FilteringSequence(Object source, boolean sendWhen, Object predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    /** An iterator over any of the sources a sequence is built on. */
    static Iterator iteratorOf(Object source) {
        // ItemCollection is checked first, so a FilteringSequence, which is both an ItemCollection
        // and a Sequence, can serve as a source; any type not listed fails the Iterable cast.
        if (source instanceof ItemCollection) return ((ItemCollection) source).iterator();
        if (source instanceof kotlin.sequences.Sequence) return ((kotlin.sequences.Sequence) source).iterator();
        if (source instanceof Object[]) return Arrays.asList((Object[]) source).iterator();
        return ((Iterable) source).iterator();
    }

    final boolean accepts(Object item) {
        // The predicate is cast to Function1 on every call. A null result equals neither Boolean,
        // so it is never accepted, whatever sendWhen is.
        return Boolean.valueOf(sendWhen).equals(((kotlin.jvm.functions.Function1) predicate).invoke(item));
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
