/*
 * Holds one static list shared by everything in the process; the class cannot be instantiated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The media cache entries the cache list shows, in list order. */
public final class PlayerCache {
    public static final List entries = new ArrayList();

    private PlayerCache() {
    }
}
