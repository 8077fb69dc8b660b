/*
 * Field-only holder whose EMPTY is the same object as EmptyList.INSTANCE.
 */
package unnamed;

/** The empty read-only list (Kotlin's EmptyList): EMPTY is EmptyList.INSTANCE. */
public final class EmptyListConstant {
    public static final EmptyList EMPTY = EmptyList.INSTANCE;

    private EmptyListConstant() {
    }
}
