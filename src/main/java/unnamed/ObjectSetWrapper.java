/*
 * Answers size and contains straight from the ObjectSet's field and lookup. Iteration scans
 * control bytes for full slots, so the order follows slot positions, not insertion.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A read-only java.util.Set view of an ObjectSet (set); it changes as the set does. */
public final class ObjectSetWrapper extends AbstractSet {
    public final ObjectSet set;

    public ObjectSetWrapper(ObjectSet set) {
        this.set = set;
    }

    @Override
    public int size() {
        return set.size;
    }

    @Override
    public boolean contains(Object o) {
        return set.contains(o);
    }

    @Override
    public Iterator iterator() {
        // The iterator keeps the default remove, which throws UnsupportedOperationException, and
        // AbstractSet's add throws it too.
        return new Iterator() {
            private int index = advance(0);

            private int advance(int from) {
                int cap = set.capacity;
                for (int i = from; i < cap; i++) {
                    // A byte below 0x80 is a full slot; empty, deleted and sentinel bytes are
                    // skipped, and returning capacity means none is left.
                    if (((set.metadata[i >> 3] >> ((i & 7) << 3)) & 0xFF) < 0x80) return i;
                }
                return cap;
            }

            @Override
            public boolean hasNext() {
                return index < set.capacity;
            }

            @Override
            public Object next() {
                if (!hasNext()) throw new NoSuchElementException();
                Object e = set.elements[index];
                index = advance(index + 1);
                return e;
            }
        };
    }
}
