package unnamed;

/** A PDF real number (COSFloat) under the name the square/circle annotation gives it: a PdfFloat. */
public final class u30 extends PdfFloat {
    public u30(float value) {
        super(value);
    }
}
