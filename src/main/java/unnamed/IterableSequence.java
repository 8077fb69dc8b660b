/*
 * Builds a fresh iterator from the stored source on each call: kind 1 casts the source to
 * Iterable, and any other kind casts it to Object[] wrapped by Arrays.asList.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * A sequence over an existing source (Kotlin's asSequence): kind 1 walks an Iterable, any other
 * kind an Object array. Each iterator() starts again from the first element.
 */
public final class IterableSequence implements ItemCollection {
    public final int kind;
    public final Object source;

    public IterableSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 1:
                return ((Iterable) source).iterator();
            default:
                // A source whose type does not match its kind fails with ClassCastException here.
                return Arrays.asList((Object[]) source).iterator();
        }
    }
}
