/*
 * A value wrapper for the synthesis bit set: two instances are equal exactly when their ints
 * match, and the int itself serves as the hash. Value 3 therefore means that both weight and style
 * may be synthesized.
 */
package unnamed;

/**
 * Which missing font styles may be synthesized, as a text style holds it: bit 0 weight, bit 1
 * style (the same value as FontSynthesisValue, which is final).
 */
public final class SynthesisFlags {
    public final int value;

    public SynthesisFlags(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SynthesisFlags && ((SynthesisFlags) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
