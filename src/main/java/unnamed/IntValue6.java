/*
 * Carries one immutable int under its own class for converter choice; wrappers with the same int
 * are equal and hash alike.
 */
package unnamed;

/** A int boxed as its own value type, so it is saved through its own converter spec (see ConverterRegistry). */
public final class IntValue6 {
    public final int value;

    public IntValue6(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntValue6 && ((IntValue6) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
