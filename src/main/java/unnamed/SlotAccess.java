/*
 * Pairs an item range with the item content, so keys can be resolved to indexes inside that
 * window.
 */
package unnamed;

/**
 * The key-to-index view of a lazy list's items near the visible ones: the item range it covers
 * (around the first visible item) and the item content whose keys it maps.
 */
public final class SlotAccess {
    public final CharRange range;
    public final Object content;

    public SlotAccess(CharRange range, Object content) {
        this.range = range;
        this.content = content;
    }
}
