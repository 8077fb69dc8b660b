/*
 * Only passes its three constructor forms on to AnnotationLink and adds no state or behaviour of
 * its own: raw float components, a PdfArray, or another PdfNumberArray, each with a TouchHandler.
 */
package unnamed;

/**
 * A colour (PDColor) under the name that its callers give it: the same thing as PdfNumberArray,
 * which holds the behaviour.
 */
public class PopupAnnotation extends AnnotationLink {
    public PopupAnnotation(float[] components, TouchHandler colorSpace) {
        super(components, colorSpace);
    }

    public PopupAnnotation(PdfArray array, TouchHandler colorSpace) {
        super(array, colorSpace);
    }

    public PopupAnnotation(PdfNumberArray other) {
        super(other);
    }
}
