package unnamed;

public final class SquareAnnotation extends MarkupAnnotationBase {

    public SquareAnnotation(r30 attributes) {
        super(attributes);
    }

    @Override
    public final void b(AnnotationDocument pdfgs) {
        new SquareAppearanceHandler(this, pdfgs).g();
    }

    public final AnnotationSubDictionary s() {
        // Returns null unless the looked-up entry is a dictionary.
        PdfObject renderBase = g.P(y30.g0);
        if (renderBase instanceof r30) {
            return new AnnotationSubDictionary((r30) renderBase, 4);
        }
        return null;
    }
}
