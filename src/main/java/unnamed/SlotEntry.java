/*
 * Holds the four parts of one lazy-grid interval, untyped; whoever reads an entry casts each part
 * and handles the null cases itself.
 */
package unnamed;

/**
 * One interval of lazy-grid content (what SlotHost adds to its interval list): key gives an item's
 * key from its index in the interval (null: none), span its span (a two-argument function of the
 * span scope and the index; a null result means one cell), type its content type and item its
 * content.
 */
public final class SlotEntry {
    public final Object key;
    public final Object span;
    public final Object type;
    public final Object item;

    public SlotEntry(Object key, Object span, Object type, Object item) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.item = item;
    }
}
