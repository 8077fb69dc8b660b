/*
 * appendValue is the one write path: it grows or unshares the array as needed, then stores the
 * value and bumps size.
 */
package unnamed;

import java.util.Arrays;

/**
 * An array-based builder (Guava's ArrayBasedBuilder): elements[0..size) are the added values.
 * After build() hands out the array (built is true), the next add copies it first.
 */
public abstract class BaseBuilder extends CapacityBuilder {
    public Object[] elements;
    public int size;
    public boolean built;

    public BaseBuilder(int initialCapacity) {
        this.elements = new Object[initialCapacity];
    }

    public abstract CapacityBuilder add(Object obj);

    @Override
    public CapacityBuilder withValue(Object value) {
        return add(value);
    }

    public final void appendValue(Object obj) {
        int needed = size + 1;
        // Growing already makes a fresh copy, so built is cleared without a second clone.
        if (elements.length < needed) {
            elements = Arrays.copyOf(elements, growCapacity(elements.length, needed));
            built = false;
        } else if (built) {
            elements = elements.clone();
            built = false;
        }
        elements[size++] = obj;
    }
}
