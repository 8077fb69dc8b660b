/*
 * asFloat is a final alias of floatValue, and subclasses supply floatValue, intValue and
 * longValue.
 */
package unnamed;

/**
 * A PDF number: PdfInteger or PdfFloat (PdfReal).
 */
public abstract class PdfNumber extends ChainableBase {
    public abstract float floatValue();

    public final float asFloat() {
        return floatValue();
    }

    public abstract int intValue();

    public abstract long longValue();
}
