/*
 * Immutable holder for one value captured at a single moment.
 */
package unnamed;

/** A value as read at one moment. */
public final class ValueSnapshot {
    public final Object value;

    public ValueSnapshot(Object value) {
        this.value = value;
    }
}
