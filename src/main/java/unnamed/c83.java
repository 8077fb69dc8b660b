package unnamed;

/**
 * A colour (PDColor) under the name that its callers give it: the same thing as PdfNumberArray,
 * which holds the behaviour (rule 1).
 */
public class c83 extends AnnotationLink {
    public c83(float[] components, TouchHandler colorSpace) {
        super(components, colorSpace);
    }

    public c83(PdfArray array, TouchHandler colorSpace) {
        super(array, colorSpace);
    }

    public c83(PdfNumberArray other) {
        super(other);
    }
}
