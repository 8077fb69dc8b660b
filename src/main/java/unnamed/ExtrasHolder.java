/*
 * Stores one boolean per book id in a ConcurrentHashMap. isSet reads true only for a stored TRUE,
 * so an id that was never updated reads false.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-book flags of the shelf screens (for example, that a book's cloud sync is running), keyed
 * by book id; update sets a book's flag. Safe to update from background work.
 */
public final class ExtrasHolder {
    public final Map flags = new ConcurrentHashMap();

    /**
     * A null bookId makes ConcurrentHashMap throw NullPointerException.
     */
    public void update(String bookId, boolean flag) {
        flags.put(bookId, Boolean.valueOf(flag));
    }

    public boolean isSet(String bookId) {
        return Boolean.TRUE.equals(flags.get(bookId));
    }
}
