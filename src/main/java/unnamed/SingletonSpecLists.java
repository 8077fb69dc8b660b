/*
 * A factory for a fixed one-element list. AbstractList supplies iteration and equality from get
 * and size, and its add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

/** An immutable one-element list (Guava's ImmutableList.of(element)). */
public final class SingletonSpecLists {
    private SingletonSpecLists() {
    }

    public static SpecList of(Object element) {
        return new Single(element);
    }

    static final class Single extends AbstractList implements SpecList {
        private final Object element;

        Single(Object element) {
            this.element = element;
        }

        @Override
        public Object get(int index) {
            // Only index 0 exists. Any other index, negative ones included, throws with the size
            // in the message.
            if (index != 0) {
                throw new IndexOutOfBoundsException("Index: " + index + ", Size: 1");
            }
            return element;
        }

        @Override
        public int size() {
            return 1;
        }
    }
}
