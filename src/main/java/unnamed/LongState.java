/*
 * Value-equal by its long and printed as its two signed halves.
 */
package unnamed;

/**
 * A boxed packed long: an int offset or size (x in the high 32 bits, y in the low 32 bits), or an
 * unsigned int. plus adds two int offsets component by component.
 */
public final class LongState {
    public final long value;

    public LongState(long value) {
        this.value = value;
    }

    public static long plus(long a, long b) {
        // Each half is added as an int, so an overflow wraps within its own half and never carries
        // into the other.
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        // Masking y keeps a negative low half from sign-extending over x; (1, 2) plus (3, -3)
        // gives (4, -1).
        return (long) x << 32 | y & 0xffffffffL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongState && ((LongState) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "(" + (int) (value >> 32) + ", " + (int) value + ")";
    }
}
