/*
 * toString walks the iterator once, maps each element through the SwitchFunction before appending
 * it, and puts ", " only between elements. So an empty collection prints "[]" and a single element
 * prints "[a]".
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Kotlin's AbstractCollection: a read-only collection whose toString lists its elements in
 * brackets, an element that is the collection itself printed as "(this Collection)"
 * (SwitchFunction kind 100).
 */
public abstract class BaseCollection<E> extends AbstractCollection<E> {
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        SwitchFunction element = new SwitchFunction(100, this);
        Iterator<E> iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(element.invoke(iterator.next()));
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append(']').toString();
    }
}
