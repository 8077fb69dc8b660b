/*
 * An immutable record of one item from a lazy layout pass, read by code that needs the item's
 * position without the layout itself.
 */
package unnamed;

/**
 * What a lazy list's layout knows of one visible item: its index and key, its kind (content
 * type), its offset and size along the main axis, and whether it is a placeholder.
 */
public final class ItemInfo {
    public final int index;
    public final Object key;
    public final int kind;
    public final int offset;
    public final int size;
    public final boolean placeholder;

    public ItemInfo(int index, Object key, int kind, int offset, int size, boolean placeholder) {
        this.index = index;
        this.key = key;
        this.kind = kind;
        // offset plus size gives the item's far edge along the main axis; for example, an item at
        // 120 with size 40 ends at 160.
        this.offset = offset;
        this.size = size;
        this.placeholder = placeholder;
    }
}
