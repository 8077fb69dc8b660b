/*
 * Wraps a packed text-unit long so a state can hold it and compare it by value. equals and
 * hashCode depend only on the packed bits, so the same number in sp and in em is not equal, and
 * toString formats the bits as a text unit.
 */
package unnamed;

/** A text size (a packed text unit) boxed for a state: the current size of an auto-sizing text. */
public class TextSizeValue {
    public final long value;

    public TextSizeValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSizeValue && ((TextSizeValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return TextUnitUtils.toString_impl(value);
    }
}
