/*
 * Static forwarders to Bits. Each method passes its arguments straight to the matching Bits method
 * and returns the result unchanged, so callers reach all four through one class that cannot be
 * instantiated.
 */
package unnamed;

/**
 * Small numeric helpers: updateChangedFlags the recompose changed flags
 * (Bits.updateChangedFlags), sp an int in sp and packTextUnit a float with a unit type, packed as text units
 * (Bits), mapCapacity a hash map capacity for an expected size (Bits.mapCapacity).
 */
public final class BitsHelpers {
    private BitsHelpers() {
    }

    public static int updateChangedFlags(int flags) {
        return Bits.updateChangedFlags(flags);
    }

    public static long sp(int value) {
        return Bits.sp(value);
    }

    public static long packTextUnit(float value, long unitType) {
        // The unit type is passed through untouched, and packTextUnit goes to Bits.packUnit under
        // that shorter name.
        return Bits.packUnit(value, unitType);
    }

    public static int mapCapacity(int expectedSize) {
        return Bits.mapCapacity(expectedSize);
    }
}
