/*
 * Adds no behaviour to PdfFloat; the constructor hands the value to it unchanged.
 */
package unnamed;

/** A PDF real number (COSFloat) under the name the square/circle annotation gives it: a PdfFloat. */
public final class PdfRealNumber extends PdfFloat {
    public PdfRealNumber(float value) {
        super(value);
    }
}
