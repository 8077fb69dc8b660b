/*
 * size() is final and always returns getSize, so subclasses supply the size only through getSize.
 */
package unnamed;

import java.util.AbstractList;

/**
 * A read-only list (Kotlin's AbstractList): subclasses give getSize and get; size() is getSize().
 * The int argument of the constructor is unused (the compiled constructor's marker).
 */
public abstract class BaseList extends AbstractList {
    public BaseList(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
