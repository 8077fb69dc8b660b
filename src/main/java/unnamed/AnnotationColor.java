/*
 * Subclass of AnnotationLink with no behaviour of its own; its three constructors forward
 * components with a colour space, a PDF array with a colour space, or another PdfNumberArray.
 */
package unnamed;

/**
 * A colour (PDColor) under the name that its callers give it: the same thing as PdfNumberArray,
 * which holds the behaviour.
 */
public class AnnotationColor extends AnnotationLink {
    public AnnotationColor(float[] components, TouchHandler colorSpace) {
        super(components, colorSpace);
    }

    public AnnotationColor(PdfArray array, TouchHandler colorSpace) {
        super(array, colorSpace);
    }

    public AnnotationColor(PdfNumberArray other) {
        super(other);
    }
}
