/*
 * Wraps a PDF array as a vector and returns that same array, not a copy, when asked for its PDF
 * object.
 */
package unnamed;

/**
 * A three-component vector kept in a PDF array (PDFBox's PDGamma, e.g. an RGB border colour):
 * values is the array itself, which provide hands back when the vector is stored.
 */
public class Vec3 implements PdfObjectProvider {
    public final PdfArray values;

    public Vec3(PdfArray values) {
        this.values = values;
    }

    @Override
    public ChainableBase provide() {
        return values;
    }
}
