/*
 * Keeps the image paths as an insertion-ordered set, so duplicates are dropped and the first order
 * is kept. Its iterator is wrapped so it also satisfies the FlatTable.EntryIterator and
 * ElementSource types that the theme copy reads through. Every call, its hasNext and next pass
 * straight through to the set's own iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * The image file paths a theme uses, in the order first found; a path used by several colour
 * modes is kept once. ImageUrlSet is another name for it (a subclass). Its iterator is the one the
 * theme copy (MultiActionTask 13) reads the paths with: a FlatTable.EntryIterator and ElementSource.
 */
public class PathSet extends LinkedHashSet<String> {
    @Override
    public Iterator<String> iterator() {
        // Each call wraps a fresh set iterator, so separate walks do not share a position.
        return new PathIterator(super.iterator());
    }

    static final class PathIterator implements FlatTable.EntryIterator, ElementSource {
        private final Iterator<String> paths;

        PathIterator(Iterator<String> paths) {
            this.paths = paths;
        }

        @Override
        public boolean hasNext() {
            return paths.hasNext();
        }

        @Override
        public Object next() {
            // Elements come back typed as Object, as the interfaces require, but they are always
            // the stored Strings.
            return paths.next();
        }

        @Override
        public void remove() {
            // Removal goes through the set's own iterator, so it deletes the path from the set
            // during iteration without a concurrent-modification error.
            paths.remove();
        }
    }
}
