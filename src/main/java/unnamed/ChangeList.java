/*
 * Wraps one ArrayList, and operations points back to this same object, so pushing through
 * operations and reading by index see the same entries. valueAt throws for any index outside 0 to
 * size minus 1.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A list of recorded changes, in the order they were made: a composition's change operations
 * (operations is the list itself; push appends one) or a batch of input changes read by index
 * (size, valueAt).
 */
public final class ChangeList {
    public final ArrayList items = new ArrayList();
    public final ChangeList operations = this;

    public void push(Object operation) {
        items.add(operation);
    }

    public int size() {
        return items.size();
    }

    public Object valueAt(int index) {
        return items.get(index);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void clear() {
        items.clear();
    }
}
