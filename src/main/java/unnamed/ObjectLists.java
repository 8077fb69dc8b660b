/*
 * Holds one shared empty MenuItemList, created once when the class loads.
 */
package unnamed;

/** Shared object lists. */
public final class ObjectLists {
    // The list an empty map flattens to; callers must not modify it.
    public static final MenuItemList EMPTY = new MenuItemList(0);

    private ObjectLists() {
    }
}
