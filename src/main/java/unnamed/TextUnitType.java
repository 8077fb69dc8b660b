/*
 * Boxes type bits and compares them by exact value. toString names only the sp and em constants;
 * every other value, not just 0, prints as Unspecified.
 */
package unnamed;

/**
 * The unit of a text size as its packed type bits (0 unspecified, 1L << 32 sp, 2L << 32 em), the
 * upper half of a TextUnit. TextUnit.UNIT_TYPES holds one per type.
 */
public final class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }

    /**
     * The same plain long comparison as TextUnitKinds.equalsType.
     */
    public static boolean equalsType(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextUnitType && ((TextUnitType) other).type == type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(type);
    }

    @Override
    public String toString() {
        return equalsType(type, 4294967296L) ? "Sp" : equalsType(type, 8589934592L) ? "Em" : "Unspecified";
    }
}
