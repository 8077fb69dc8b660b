/*
 * A single shared empty set whose iterator yields nothing and whose size is zero, so AbstractSet's
 * contains, isEmpty and equals all follow from those two.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The empty, immutable set (Kotlin's EmptySet), e.g. no selected lines. */
public final class EmptySetHolder extends AbstractSet implements java.io.Serializable {
    public static final EmptySetHolder INSTANCE = new EmptySetHolder();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private EmptySetHolder() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
