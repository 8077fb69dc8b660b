/*
 * The cell is created once at class load and shared by every user; the private constructor leaves
 * the static field as the class's only state.
 */
package unnamed;

/**
 * The shared ordered key chain that KeyedLocks links and unlinks keys in: state holds the current
 * immutable StateSnapshot (first and last key, and each key's neighbours), replaced as a whole
 * with compareAndSet. It starts empty: no first or last key (the sentinel) and an empty map.
 */
public final class SlotRegistry {
    public static final MutableState3 state =
            new StateCell(new StateSnapshot(CompositionKeys.sentinel, CompositionKeys.sentinel, PersistentHashMap.EMPTY));

    private SlotRegistry() {
    }
}
