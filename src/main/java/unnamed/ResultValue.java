/*
 * An immutable wrapper of one untyped value, set once in the constructor.
 */
package unnamed;

/** The value a suspended call is resumed with, stored in a ResultSlot when it completes. */
public final class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
