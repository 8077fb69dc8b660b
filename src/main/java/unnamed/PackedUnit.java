/*
 * Boxes the packed unit-type bits so the converter can handle them as an object; equality and hash
 * follow the raw long.
 */
package unnamed;

/**
 * The type bits of a packed TextUnit (the high part of the long: 1L << 32 sp, 2L << 32 em), boxed
 * so they are saved through their own converter spec: ConverterDispatch opcode 6 saves sp as 0
 * and em as 1.
 */
public final class PackedUnit {
    public final long value;

    public PackedUnit(long value) {
        this.value = value;
    }

    public static boolean equalsPacked(long a, long b) {
        // Raw-bit comparison of two unboxed values, matching the instance equals.
        return a == b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedUnit && ((PackedUnit) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
