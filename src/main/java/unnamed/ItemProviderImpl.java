/*
 * Adapts a layout scope's item collector to Items by giving the superclass a count and three index
 * lookups, then seeds the key index over the visible range. The count is read once, at
 * construction. The lookups cast the layout scope to ComposeBuilders.ItemCollector on every call,
 * so they read the collector's lists as they are at that moment.
 */
package unnamed;

/**
 * The item provider of a lazy item list for one layout pass: the list's item map and state, the
 * layout scope holding the item intervals, the item scope the items run in, and the key index of
 * the visible range (key to index and back), rebuilt when any of these changes. It is the Items
 * the lazy layout reads (Compose's LazyListItemProviderImpl is a LazyLayoutItemProvider):
 * the items, keys and content types are those the list's content block declared in the layout
 * scope (a ComposeBuilders.ItemCollector, StateMapper 24), and item i's content runs in the item
 * scope, with its index within its items() call when it was declared that way.
 */
public final class ItemProviderImpl extends Items {
    public final ItemMap itemMap;
    public final LayoutScope layoutScope;
    public final Scope itemScope;
    public final ItemKeyIndex keyIndex;

    public ItemProviderImpl(ItemMap itemMap, LayoutScope layoutScope, Scope itemScope, ItemKeyIndex keyIndex) {
        super(collector(layoutScope).contents.size(),
                index -> collector(layoutScope).keys.get((Integer) index),
                index -> collector(layoutScope).contentTypes.get((Integer) index),
                (index, composer, changed) -> {
                    ComposeBuilders.ItemCollector items = collector(layoutScope);
                    int i = (Integer) index;
                    Object itemContent = items.contents.get(i);
                    // The indexed flag chooses the call shape: indexed content also gets its
                    // position within its items() call, and plain content gets only the scope.
                    if (items.indexed.get(i)) {
                        Composer.invokeLambda(itemContent, itemScope, items.indexes.get(i), composer, changed);
                    } else {
                        Composer.invokeLambda(itemContent, itemScope, composer, changed);
                    }
                    return Unit.INSTANCE;
                });
        this.itemMap = itemMap;
        this.layoutScope = layoutScope;
        this.itemScope = itemScope;
        this.keyIndex = keyIndex;
        // The keys of the items near the visible range, for the key lookups of this pass.
        if (keyIndex != null && keyIndex.range != null) {
            // Clamps the range to real items, so for a range of 5..12 and a count of 10 only keys
            // 5 to 9 are stored, and a negative start begins at 0.
            int last = Math.min(keyIndex.range.endInclusive, count - 1);
            for (int i = Math.max(keyIndex.range.start, 0); i <= last; i++) {
                keyIndex.put(getKey(i), i);
            }
        }
    }

    /**
     * A plain cast, so a layout scope that is not an ItemCollector throws ClassCastException on
     * the first lookup.
     */
    private static ComposeBuilders.ItemCollector collector(LayoutScope layoutScope) {
        return (ComposeBuilders.ItemCollector) layoutScope;
    }

    /** The index of key: looked up near the visible range first, then over all the items. */
    @Override
    public int indexOf(Object key) {
        // -1 means not found, so a missing key index or a key outside the seeded range falls
        // through to the superclass search.
        int index = keyIndex != null ? keyIndex.indexOf(key) : -1;
        return index != -1 ? index : super.indexOf(key);
    }
}
