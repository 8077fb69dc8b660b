/*
 * Each call to iterator creates a fresh source iterator and a lazy filter over it. Elements are
 * pulled and tested only as hasNext asks for them, so the sequence can be walked more than once.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A filtering sequence (Kotlin's FilteringSequence): the elements of source for which
 * predicate returns sendWhen. Used to walk the view-tree owners and keep the ones found.
 * source is a kotlin Sequence or an Iterable.
 */
public final class LookupCache implements kotlin.sequences.Sequence<Object> {
    public final Object source;
    public final boolean sendWhen;
    public final kotlin.jvm.functions.Function1<Object, Object> predicate;

    @SuppressWarnings("unchecked")
    public LookupCache(Object source, boolean sendWhen, Object predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = (kotlin.jvm.functions.Function1<Object, Object>) predicate;
    }

    @SuppressWarnings("unchecked")
    private Iterator<Object> sourceIterator() {
        // A Sequence source is checked first; any other source must be an Iterable, or the cast
        // fails.
        if (source instanceof kotlin.sequences.Sequence) {
            return ((kotlin.sequences.Sequence<Object>) source).iterator();
        }
        return ((Iterable<Object>) source).iterator();
    }

    @Override
    public Iterator<Object> iterator() {
        final Iterator<Object> it = sourceIterator();
        return new Iterator<Object>() {
            private Object next;
            private int state = -1; // -1 unknown, 0 done, 1 ready

            // Scans forward until the predicate's answer equals sendWhen as a Boolean, so a null
            // or non-Boolean answer counts as no match.
            private void advance() {
                while (it.hasNext()) {
                    Object item = it.next();
                    // With sendWhen false, the sequence keeps the elements the predicate rejects.
                    if (Boolean.valueOf(sendWhen).equals(predicate.invoke(item))) {
                        next = item;
                        state = 1;
                        return;
                    }
                }
                state = 0;
            }

            @Override
            public boolean hasNext() {
                // Only an unknown state scans, so repeated hasNext calls do not skip elements.
                if (state == -1) advance();
                return state == 1;
            }

            @Override
            public Object next() {
                // Past the end, next throws NoSuchElementException rather than returning null.
                if (!hasNext()) throw new NoSuchElementException();
                Object result = next;
                // Resets to unknown so the next hasNext fetches afresh, and drops the reference to
                // the returned element.
                next = null;
                state = -1;
                return result;
            }
        };
    }
}
