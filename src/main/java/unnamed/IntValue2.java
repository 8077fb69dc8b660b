/*
 * Wraps one int in its own type so a converter can be found by its class; two wrappers are equal
 * whenever their ints are.
 */
package unnamed;

/** A int boxed as its own value type, so it is saved through its own converter spec (see ConverterRegistry). */
public final class IntValue2 {
    public final int value;

    public IntValue2(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntValue2 && ((IntValue2) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
