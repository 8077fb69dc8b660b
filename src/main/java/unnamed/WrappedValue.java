/*
 * A final holder of one reference, set once at construction; any object, null included, may be
 * wrapped.
 */
package unnamed;

/** One value wrapped so that it can be handed on as an object (unwrapped by ValueMapper kind 7). */
public final class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
