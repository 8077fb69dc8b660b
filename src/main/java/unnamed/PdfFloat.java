/*
 * Wraps a float as a PDF number whose equality goes by value.
 */
package unnamed;

/**
 * A PDF real number. PdfReal is the same thing under the page rectangle's name.
 */
public class PdfFloat extends PdfNumber {
    public final float value;

    public PdfFloat(float value) {
        this.value = value;
    }

    @Override
    public float floatValue() {
        return this.value;
    }

    @Override
    public int intValue() {
        // Truncates toward zero: 2.7 gives 2 and -2.7 gives -2.
        return (int) this.value;
    }

    @Override
    public long longValue() {
        return (long) this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal itself and 0.0 differ from -0.0; a PdfInteger of equal
        // value is never equal to a PdfFloat.
        return other instanceof PdfFloat && Float.compare(((PdfFloat) other).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "COSFloat{" + this.value + "}";
    }
}
