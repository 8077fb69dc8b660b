/*
 * Each add goes first to the superclass builder and then to a local ArrayList. build turns that
 * list into an array for ArrayReadOnlyList.
 */
package unnamed;

import java.util.ArrayList;

/**
 * ImmutableListBuilder whose build() gives an ArrayReadOnlyList; null elements are refused.
 */
public final class ReadOnlyListBuilder<E> extends ImmutableListBuilder<E> {
    public final ArrayList<Object> elements = new ArrayList<>();

    @Override
    public final ReadOnlyListBuilder<E> add(E element) {
        // super.add runs first, so if it throws on an element, that element never reaches the
        // local list.
        super.add(element);
        this.elements.add(element);
        return this;
    }

    @Override
    public final ArrayReadOnlyList build() {
        // toArray hands over a fresh array, so adds made after build do not change a list that was
        // already built.
        return new ArrayReadOnlyList(this.elements.toArray());
    }
}
