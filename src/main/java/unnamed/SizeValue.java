/*
 * Equality and hashing both use only the packed long, so two boxes of the same size behave as the
 * same map key.
 */
package unnamed;

/**
 * A size packed in a long (width in the high 32 bits, height in the low), boxed so it can be
 * held in a state. isEqual compares two packed sizes.
 */
public final class SizeValue {
    public final long packedValue;

    public SizeValue(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Compares raw bits, so sizes that differ only in NaN payload, or in +0 versus -0, count as
     * different.
     */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeValue && ((SizeValue) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "Size(" + (int) (packedValue >> 32) + " x " + (int) packedValue + ')';
    }
}
