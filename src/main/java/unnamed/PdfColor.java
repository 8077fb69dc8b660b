/*
 * Forwards each of its three constructors unchanged to ColorModel: components with a colour space,
 * a PDF array with a colour space, or a copy of another PdfNumberArray.
 */
package unnamed;

/**
 * A colour (PDColor) under the name that its callers give it: the same thing as PdfNumberArray,
 * which holds the behaviour.
 */
public class PdfColor extends ColorModel {
    public PdfColor(float[] components, TouchHandler colorSpace) {
        super(components, colorSpace);
    }

    public PdfColor(PdfArray array, TouchHandler colorSpace) {
        super(array, colorSpace);
    }

    public PdfColor(PdfNumberArray other) {
        super(other);
    }
}
