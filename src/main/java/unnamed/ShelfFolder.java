/*
 * Immutable holder of a folder's name and its pinned and encrypted flags, set once in the
 * constructor and read by the folder's action menu.
 */
package unnamed;

/**
 * A shelf folder as its action menu shows it (NoteActionRenderer variant 0): the name heading the
 * menu, and whether it is pinned and encrypted, which pick the toggle labels.
 */
public final class ShelfFolder {
    public final String name;
    public final boolean pinned;
    public final boolean encrypted;

    public ShelfFolder(String name, boolean pinned, boolean encrypted) {
        this.name = name;
        this.pinned = pinned;
        this.encrypted = encrypted;
    }
}
