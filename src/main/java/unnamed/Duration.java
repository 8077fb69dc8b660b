/*
 * The three fields hold the same long; the static methods give equality and text from a raw long
 * without creating an instance.
 */
package unnamed;

/**
 * A boxed integer size (Compose's IntSize): width in the high 32 bits, height in the low 32 bits
 * of one long (value, packedValue and packed are that long). The statics work on the packed form: c
 * prints it as "W x H".
 */
public final class Duration {
    public final long value;
    public final long packedValue;
    public final long packed;

    public Duration(long packed) {
        this.value = packed;
        this.packedValue = packed;
        this.packed = packed;
    }

    public int getWidth() {
        // The arithmetic shift followed by an int cast keeps the high word's sign, so a stored
        // width of -1 reads back as -1.
        return (int) (packedValue >> 32);
    }

    public int getHeight() {
        // Example: packed (3L << 32) | 4 gives height 4 and width 3, which toString prints as "3 x
        // 4".
        return (int) (packedValue & 0xffffffffL);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String toString(long packed) {
        return ((int) (packed >> 32)) + " x " + ((int) (packed & 0xffffffffL));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Duration && ((Duration) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return toString(packedValue);
    }
}
