/*
 * Wraps a single value in an immutable field so that one object can carry it to a callback.
 */
package unnamed;

/** A value carried as one object, unwrapped by the callback that receives it. */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
