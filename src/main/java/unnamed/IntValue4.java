/*
 * Boxes an int under its own type so it gets its own converter; equal ints give equal wrappers and
 * identical hashes.
 */
package unnamed;

/** A int boxed as its own value type, so it is saved through its own converter spec (see ConverterRegistry). */
public final class IntValue4 {
    public final int value;

    public IntValue4(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntValue4 && ((IntValue4) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
