/*
 * Both fields alias one object, so identity checks against either name match the shared empty
 * list.
 */
package unnamed;

/** The shared empty read-only list under other names: EMPTY_LIST and emptyList are EmptyList.INSTANCE. */
public final class EmptyCollections {
    public static final EmptyList EMPTY_LIST = EmptyList.INSTANCE;
    public static final EmptyList emptyList = EMPTY_LIST;

    private EmptyCollections() {
    }
}
