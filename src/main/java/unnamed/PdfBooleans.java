/*
 * Represents a PDF boolean with exactly two shared instances, because the constructor is private.
 */
package unnamed;

/**
 * A PDF boolean: the two objects TRUE and FALSE.
 */
public final class PdfBooleans extends ChainableBase {
    public static final PdfBooleans TRUE = new PdfBooleans(true);
    public static final PdfBooleans FALSE = new PdfBooleans(false);

    public final boolean value;

    private PdfBooleans(boolean value) {
        this.value = value;
    }

    /**
     * Maps a Java boolean onto one of the two instances, so == compares values.
     */
    public static PdfBooleans of(boolean value) {
        return value ? TRUE : FALSE;
    }

    @Override
    public String toString() {
        return "COSBoolean{" + this.value + "}";
    }
}
