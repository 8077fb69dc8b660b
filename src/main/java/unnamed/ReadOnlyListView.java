/*
 * A list view over the owner table of a TableListSource, whose elements depend on the source's
 * mode. Mode 0 yields a new TableEntry for each index, and any other mode yields the stored key.
 * Size and partial-view status are taken from the source.
 */
package unnamed;

public final class ReadOnlyListView extends ImmutableList {
    public final TableListSource source;

    public ReadOnlyListView(TableListSource source) {
        super();
        this.source = source;
    }

    @Override
    public final boolean isPartialView() {
        return this.source.isPartialView();
    }

    @Override
    public final Object get(int itemIndex) {
        Object item;
        TableListSource tableSource = this.source;
        switch (tableSource.mode) {
            case 0:
                CompactHashTable items = tableSource.owner.table;
                // The index is checked against the table's count before any access.
                ContentComponents.checkElementIndex(itemIndex, items.count);
                // A new TableEntry is made on every call, so two gets at the same index return
                // distinct objects.
                item = new TableEntry(items, itemIndex);
                break;
            default:
                CompactHashTable items2 = tableSource.owner.table;
                ContentComponents.checkElementIndex(itemIndex, items2.count);
                item = items2.keys[itemIndex];
                break;
        }

        return item;
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
