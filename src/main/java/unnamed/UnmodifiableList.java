/*
 * Holds one constant alias, so every read of EMPTY yields the same shared list object.
 */
package unnamed;

import java.util.List;

/** The shared empty read-only list (EmptyList.INSTANCE) under this name. */
public final class UnmodifiableList {
    public static final List EMPTY = EmptyList.INSTANCE;

    private UnmodifiableList() {}
}
