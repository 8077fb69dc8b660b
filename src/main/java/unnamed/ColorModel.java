/*
 * Adds no behaviour: each constructor hands its arguments straight to PdfNumberArray, so a
 * ColorModel is built from raw components, from a PDF array, or as a copy of another.
 */
package unnamed;

/**
 * A colour (PDColor) under the name that its callers give it: the same thing as PdfNumberArray,
 * which holds the behaviour.
 */
public class ColorModel extends PdfNumberArray {
    public ColorModel(float[] components, TouchHandler colorSpace) {
        super(components, colorSpace);
    }

    public ColorModel(PdfArray array, TouchHandler colorSpace) {
        super(array, colorSpace);
    }

    public ColorModel(PdfNumberArray other) {
        super(other);
    }
}
