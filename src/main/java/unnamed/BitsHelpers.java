package unnamed;

/**
 * Small numeric helpers under their short names: B the recompose changed flags
 * (Bits.updateChangedFlags), n an int in sp and u a float with a unit type, packed as text units
 * (Bits), r a hash map capacity for an expected size (Bits.mapCapacity).
 */
public final class BitsHelpers {
    private BitsHelpers() {
    }

    public static int B(int flags) {
        return Bits.updateChangedFlags(flags);
    }

    public static long n(int value) {
        return Bits.sp(value);
    }

    public static long u(float value, long unitType) {
        return Bits.packUnit(value, unitType);
    }

    public static int r(int expectedSize) {
        return Bits.mapCapacity(expectedSize);
    }
}
