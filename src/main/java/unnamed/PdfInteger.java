/*
 * Wraps a long as a PDF number, sharing one instance per value from -100 to 256.
 */
package unnamed;

/**
 * A PDF integer. Small values (-100 to 256) are shared.
 */
public final class PdfInteger extends PdfNumber {
    /**
     * The 357 slots cover -100 through 256 inclusive; value + 100 gives the slot, so -100 is slot
     * 0 and 256 is slot 356.
     */
    static final PdfInteger[] CACHE = new PdfInteger[357];
    public final long value;

    private PdfInteger(long value) {
        this.value = value;
    }

    public static PdfInteger of(long value) {
        if (value >= -100 && value <= 256) {
            int slot = (int) value + 100;
            PdfInteger cached = CACHE[slot];
            // Slots are filled on first use; equality goes by value, so equals gives the same
            // answer for shared and freshly made instances.
            if (cached == null) {
                cached = new PdfInteger(value);
                CACHE[slot] = cached;
            }
            return cached;
        }
        return new PdfInteger(value);
    }

    public float floatValue() {
        return this.value;
    }

    public int intValue() {
        return (int) this.value;
    }

    public long longValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PdfInteger && ((PdfInteger) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "COSInt{" + this.value + "}";
    }
}
