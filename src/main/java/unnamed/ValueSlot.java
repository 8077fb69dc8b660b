/*
 * Mutable holder; writing value replaces the registered value in place.
 */
package unnamed;

/** A registered value under a key in a keyed registry: the value it holds now (replaceable). */
public final class ValueSlot {
    public Object value;

    public ValueSlot(Object value) {
        this.value = value;
    }
}
