package unnamed;

/**
 * The item provider of a lazy item list for one layout pass: the list's item map and state, the
 * layout scope holding the item intervals, the item scope the items run in, and the key index of
 * the visible range (key to index and back), rebuilt when any of these changes.
 */
public final class ItemProviderImpl {
    public final ItemMap itemMap;
    public final LayoutScope layoutScope;
    public final Scope itemScope;
    public final ItemKeyIndex keyIndex;

    public ItemProviderImpl(ItemMap itemMap, LayoutScope layoutScope, Scope itemScope, ItemKeyIndex keyIndex) {
        this.itemMap = itemMap;
        this.layoutScope = layoutScope;
        this.itemScope = itemScope;
        this.keyIndex = keyIndex;
    }
}
