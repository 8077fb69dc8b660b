/*
 * The storage contract for book-to-group membership that the shelf code reads and writes.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The stored shelf groups of the books: each book id maps to the names of the groups it belongs
 * to. remove drops a group (from every book), put replaces one book's groups, and snapshot copies
 * the whole map (of the books in the given ids, or all with null).
 */
public interface GroupStore {
    void remove(String groupName);

    void put(String bookId, List groupNames);

    Map snapshot(java.util.Collection bookIds);
}
