/*
 * Adds nothing to PdfFloat; the constructor passes the value straight to it.
 */
package unnamed;

/**
 * A PDF real number as the page rectangle names it: the same thing as PdfFloat, which it extends.
 */
public final class PdfReal extends PdfFloat {
    public PdfReal(float value) {
        super(value);
    }
}
