/*
 * One shared instance stands for every PDF null; the private constructor stops any other from
 * being made.
 */
package unnamed;

/**
 * The PDF null object, as it stands in an array (a dictionary entry whose value is null is left
 * out instead).
 */
public final class PdfNull extends PdfNullBase {
    public static final PdfNull NULL = new PdfNull();

    private PdfNull() {
    }

    @Override
    public String toString() {
        return "COSNull{}";
    }
}
