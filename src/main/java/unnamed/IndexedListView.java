/*
 * List iterator over an ImmutableList that starts at the given index, takes the size once at
 * construction and fetches each element by index when asked.
 */
package unnamed;

public final class IndexedListView extends IndexedListIterator {
    public final ImmutableList list;

    public IndexedListView(ImmutableList list, int i) {
        super(list.size(), i);
        this.list = list;
    }

    @Override // unnamed.IndexedListIterator
    public final Object elementAt(int i) {
        return this.list.get(i);
    }
}
