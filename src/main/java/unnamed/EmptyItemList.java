/*
 * Field-only holder whose INSTANCE aliases the single EmptyList object.
 */
package unnamed;

/** Another name for the shared empty read-only list: INSTANCE is EmptyList.INSTANCE. */
public final class EmptyItemList {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private EmptyItemList() {
    }
}
