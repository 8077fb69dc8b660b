/*
 * An immutable cell whose single reference is fixed at construction.
 */
package unnamed;

/**
 * A slot-table cell that wraps a remembered value which observes being remembered and forgotten
 * (wrapped); lookups match either the cell or the value it wraps. ObserverRecord is this same
 * cell under another name.
 */
public class ObserverHolder {
    /**
     * Never reassigned after the constructor and may be any object.
     */
    public final Object wrapped;

    public ObserverHolder(Object wrapped) {
        this.wrapped = wrapped;
    }
}
