/*
 * Subclass of PdfColor with no behaviour of its own; each constructor passes its arguments
 * (components or a PDF array with a colour space, or a PdfNumberArray) unchanged to PdfColor.
 */
package unnamed;

/**
 * A colour (PDColor) under the name that its callers give it: the same thing as PdfNumberArray,
 * which holds the behaviour.
 */
public class AnnotationLink extends PdfColor {
    public AnnotationLink(float[] components, TouchHandler colorSpace) {
        super(components, colorSpace);
    }

    public AnnotationLink(PdfArray array, TouchHandler colorSpace) {
        super(array, colorSpace);
    }

    public AnnotationLink(PdfNumberArray other) {
        super(other);
    }
}
