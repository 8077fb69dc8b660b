/*
 * Walks an Attributes collection's parallel keys and values arrays by index and builds a new
 * Attribute for each entry. Keys that Attributes.startsWithSlash accepts are skipped, but only by
 * hasNext, so next returns whatever sits at the cursor unless hasNext ran first. Both methods
 * compare the current size with a snapshot and throw ConcurrentModificationException when they
 * differ.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class AttributeIterator implements Iterator {
    public final Attributes attributes;

    /**
     * Snapshot of the collection size, kept in step with removals made through remove().
     */
    public int modCount;
    public int cursor;

    public AttributeIterator(Attributes attributes) {
        this.attributes = attributes;
        modCount = attributes.size;
        cursor = 0;
    }

    @Override
    public final boolean hasNext() {
        Attributes collection = attributes;
        if (collection.size != modCount) throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
        // Skip keys the collection marks as internal
        while (cursor < collection.size) {
            if (Attributes.startsWithSlash(collection.keys[cursor])) {
                cursor++;
            } else {
                break;
            }
        }
        return cursor < collection.size;
    }

    @Override
    public final Object next() {
        Attributes collection = attributes;
        if (collection.size != modCount) throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
        if (!(cursor < collection.size)) {
            IterationErrors.noSuchElement();
            return null;
        }
        Attribute attribute = new Attribute(collection.keys[cursor], (String) collection.values[cursor], collection);
        cursor++;
        return attribute;
    }

    @Override
    public final void remove() {
        // Steps back to the entry that next just returned, removes it, then lowers the snapshot by
        // one to match the new size.
        cursor--;
        attributes.removeAt(cursor);
        modCount--;
    }
}
