/*
 * Holds one shared empty list constant so callers need not allocate their own.
 */
package unnamed;

import java.util.List;

/** The default list: the shared empty read-only list (EmptyList.INSTANCE). */
public final class ListDefaults {
    public static final List ListDefault = EmptyList.INSTANCE;

    private ListDefaults() {
    }
}
