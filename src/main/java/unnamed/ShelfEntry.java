package unnamed;

/**
 * An entry picked in the shelf's folder or shelf list and handed to the pick callback. Users only pass it on.
 */
public final class ShelfEntry {
}
