/*
 * Wraps a MutableState3 reference and forwards each read to it, so every getValue and toString
 * shows the source's current value rather than a snapshot.
 */
package unnamed;

/**
 * A read-only view of a state flow (kotlinx's asStateFlow): it reads the current value of the
 * MutableState3 it wraps, and offers no way to change it.
 */
public final class ReadOnlyState<T> {
    private final MutableState3<T> source;

    public ReadOnlyState(MutableState3<T> source) {
        this.source = source;
    }

    public T getValue() {
        return this.source.getValue();
    }

    @Override
    public String toString() {
        return "ReadOnlyState(" + getValue() + ")";
    }
}
