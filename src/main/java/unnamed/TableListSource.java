/*
 * Presents the owner's table as a read-only collection. size reads the table's live count, while
 * contains and iteration both go through a ReadOnlyListView built over this source, so membership
 * and element order follow that list view.
 */
package unnamed;

/**
 * The entry set (mode 0) or key set (any other mode) of a TableBackedSet: a read-only view of the
 * owner's table, which ReadOnlyListView lists by index.
 */
public final class TableListSource extends ImmutableCollectionBase {
    public final int mode;
    public final TableBackedSet owner;

    public TableListSource(TableBackedSet owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public int size() {
        return this.owner.table.count;
    }

    @Override
    public boolean contains(Object object) {
        return new ReadOnlyListView(this).contains(object);
    }

    @Override
    public ReadOnlyIterator createIterator() {
        // One list view serves the whole iteration. hasNext and next recheck its size on every
        // call, and next past the end throws NoSuchElementException instead of reading out of
        // range.
        final ReadOnlyListView list = new ReadOnlyListView(this);
        return new ReadOnlyIterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return this.index < list.size();
            }

            @Override
            public Object next() {
                if (this.index >= list.size()) {
                    throw new java.util.NoSuchElementException();
                }
                return list.get(this.index++);
            }
        };
    }
}
