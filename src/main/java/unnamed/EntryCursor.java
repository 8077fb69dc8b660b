/*
 * An iterator over a list from a movable position; iteration and moveTo share current, so a move
 * changes what next returns.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A cursor over a list of entries: current is the index of the next entry; moveTo moves it by a
 * distance (clamped to the list); indexOf finds an entry (an anchor) in the list. It iterates the
 * entries from current on.
 */
public final class EntryCursor implements Iterator {
    public final List entries;
    public int current;

    public EntryCursor(List entries, int current) {
        this.entries = entries;
        this.current = current;
    }

    public int indexOf(EntryAnchor anchor) {
        return entries.indexOf(anchor);
    }

    public void moveTo(int distance) {
        // Clamped to [0, size]: from 3 in a five-entry list, moveTo(-10) gives 0 and moveTo(10)
        // gives 5, which ends iteration.
        current = Math.max(0, Math.min(entries.size(), current + distance));
    }

    @Override
    public boolean hasNext() {
        return current < entries.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return entries.get(current++);
    }
}
