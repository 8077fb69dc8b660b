/*
 * Holds shared menu constants; SEPARATOR is one static EmptyValue instance that every menu uses.
 */
package unnamed;

/** Shared context menu components: SEPARATOR starts a new group. */
public final class MenuEntries {
    public static final EmptyValue SEPARATOR = new EmptyValue("separator");

    private MenuEntries() {
    }
}
