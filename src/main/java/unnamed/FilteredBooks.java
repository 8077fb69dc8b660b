/*
 * Wraps a source and a Kotlin predicate in an Iterable whose iterator looks one element ahead.
 * Each iterator call starts a new pass over the source, which is read as a Kotlin Sequence when it
 * is one and as a Java Iterable otherwise; any other type fails the cast.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A lazily filtered sequence (the same thing as FilterSequence): yields the source's items for
 * which the predicate answers sendWhen. The source is a Java Iterable or a Kotlin Sequence.
 */
public final class FilteredBooks implements Iterable {
    public final Object source;
    public final boolean sendWhen;
    public final kotlin.jvm.functions.Function1 predicate;

    public FilteredBooks(Object source, boolean sendWhen, kotlin.jvm.functions.Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        Iterator base = this.source instanceof kotlin.sequences.Sequence
                ? ((kotlin.sequences.Sequence) this.source).iterator()
                : ((Iterable) this.source).iterator();
        return new Iterator() {
            Object next;
            boolean ready;

            @Override
            public boolean hasNext() {
                while (!this.ready && base.hasNext()) {
                    Object item = base.next();
                    // Only a result equal to Boolean.TRUE counts as true, so a null or non-Boolean
                    // result is treated as false and is yielded when sendWhen is false. Example:
                    // with sendWhen false, items whose predicate returns true are dropped.
                    if (Boolean.TRUE.equals(FilteredBooks.this.predicate.invoke(item)) == FilteredBooks.this.sendWhen) {
                        this.next = item;
                        this.ready = true;
                    }
                }
                return this.ready;
            }

            @Override
            public Object next() {
                // hasNext does the lookahead, so next works without a prior hasNext call; clearing
                // ready makes the following call search again.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.ready = false;
                return this.next;
            }
        };
    }
}
