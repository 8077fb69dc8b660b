/*
 * Holds one immutable int under its own class so converters can tell it apart. Equality compares
 * only the int, and the hash is the int itself, so 3 hashes to 3.
 */
package unnamed;

/** An int (a text direction) boxed as its own value type, so it is saved through its own converter spec (see ConverterRegistry).
 * ConverterDispatch used IntValue for it, a name the other files give an int state. */
public final class IntValue1 {
    public final int value;

    public IntValue1(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntValue1 && ((IntValue1) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
