/*
 * Wraps one packed long as a value type. Two instances are equal exactly when their packedValue
 * matches, hashing follows Long.hashCode, and toString prints the raw decimal number.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IndirectPointerEventData) {
            long val = ((IndirectPointerEventData) other).packedValue;

            return this.packedValue == val;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        long packed = this.packedValue;

        return "IndirectPointerEventData(packedValue=" + packed + ")";
    }

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }
}
