/*
 * All three fields alias one instance, which is a different object from EmptyItems.INSTANCE but
 * equal to it, since both are empty lists.
 */
package unnamed;

/** Another name for the empty read-only list (EmptyItems, which it extends); one object. */
public final class EmptyListHolder extends EmptyItems {
    public static final EmptyListHolder INSTANCE = new EmptyListHolder();
    public static final EmptyListHolder EMPTY = INSTANCE;
    public static final EmptyListHolder empty = INSTANCE;

    private EmptyListHolder() {
    }
}
