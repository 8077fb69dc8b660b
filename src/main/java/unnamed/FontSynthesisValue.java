/*
 * Holds a bit mask of synthesis flags. Two instances are equal when their masks match, and the
 * mask itself is the hash, for example 3 when both bits are set.
 */
package unnamed;

/** Which missing font styles may be synthesized (FontSynthesis): bit 0 weight, bit 1 style. */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontSynthesisValue && ((FontSynthesisValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
