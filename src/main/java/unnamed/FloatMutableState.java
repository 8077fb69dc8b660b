/*
 * A default-method view that reads and writes a MutableState's value as a plain float.
 */
package unnamed;

/**
 * A mutable float state: h() reads the value as a float, i() writes it.
 */
public interface FloatMutableState extends MutableState {
    default float h() {
        // The value must be a Number, or this cast throws ClassCastException.
        return ((Number) getValue()).floatValue();
    }

    default void i(float value) {
        setValue(value);
    }
}
