/*
 * Field-only holder whose INSTANCE is the single EmptyList object.
 */
package unnamed;

/** Another name for the shared empty read-only list: INSTANCE is EmptyList.INSTANCE. */
public final class EmptyListImpl {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private EmptyListImpl() {
    }
}
