/*
 * Every field is final and set once by the constructor, so a request cannot change after it is
 * created, including whether it animates.
 */
package unnamed;

/** A pending request to scroll a list to the item with a key, at an offset; onDone runs once it has. */
public final class ItemScrollRequest {
    public final long id;
    public final String key;
    public final int offset;
    public final boolean animated;
    public final Action onDone;

    public ItemScrollRequest(long id, String key, int offset, boolean animated, Action onDone) {
        this.id = id;
        this.key = key;
        this.offset = offset;
        this.animated = animated;
        this.onDone = onDone;
    }
}
