/*
 * Wraps an existing array without copying: the vector starts with that array as its content and
 * with the given count as its size.
 */
package unnamed;

/**
 * Another name for the runtime's mutable vector ItemList (which it extends), built over a given
 * array with a given count in use. items is the backing array too (kept the same as content when
 * adding grows it); removeAt removes and returns the item at an index.
 */
public final class ObjectVector<E> extends ItemList<E> {
    public Object[] items;

    public ObjectVector(Object[] content, int size) {
        super(1);
        this.content = content;
        this.size = size;
        this.items = content;
    }

    @Override
    public void add(int index, E element) {
        super.add(index, element);
        // Re-read after every insert, so that items and content name the same array even when the
        // insert replaced it.
        items = content;
    }

    public E removeAt(int index) {
        return remove(index);
    }
}
