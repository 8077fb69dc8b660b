/*
 * A value type around an int. equals and hashCode use only value, so two instances holding the
 * same int are interchangeable, including as map keys.
 */
package unnamed;

/** A int boxed as its own value type, so it is saved through its own converter spec (see ConverterRegistry). */
public final class MotionKindValue {
    public final int value;

    public MotionKindValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MotionKindValue && ((MotionKindValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
