/*
 * Singleton whose item list is Collections.emptyList; size is fixed at 0 and isEmpty at true,
 * whatever items holds.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list of the player's pending media items (EMPTY; items is always empty). */
public final class EmptyHolder {
    public static final EmptyHolder EMPTY = new EmptyHolder();

    public final List<Object> items = Collections.emptyList();

    private EmptyHolder() {
    }

    public int size() {
        return 0;
    }

    public boolean isEmpty() {
        return true;
    }
}
