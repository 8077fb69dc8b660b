/*
 * Inverts a map of book id to group names into a map of group name to book ids. Both the groups
 * and the books within each group keep the order of the input map's iteration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The shelf groups inverted: each group name to the ids of its books, in the store's order. */
public final class GroupIndex {
    private GroupIndex() {
    }

    public static Map of(Map groupsByBook) {
        LinkedHashMap index = new LinkedHashMap();
        for (Object entryObject : groupsByBook.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            List groups = (List) entry.getValue();
            // A book with a null group list contributes nothing and is not an error.
            if (groups == null) {
                continue;
            }
            for (Object group : groups) {
                List books = (List) index.get(group);
                if (books == null) {
                    books = new ArrayList();
                    index.put(group, books);
                }
                // Example: {a: [x, y], b: [x]} gives {x: [a, b], y: [a]}. A group named twice for
                // one book lists that book twice.
                books.add(entry.getKey());
            }
        }
        return index;
    }
}
