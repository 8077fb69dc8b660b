package unnamed;

public final class SquareAnnotation extends MarkupAnnotationBase {

    public SquareAnnotation(r30 attributes) {
        super(attributes);
    }

    @Override
    public final void b(n83 pdfgs) {
        new SquareAppearanceHandler(this, pdfgs).g();
    }

    public final p73 s() {
        // Returns null unless the looked-up entry is a dictionary.
        p30 renderBase = g.P(y30.g0);
        if (renderBase instanceof r30) {
            return new p73((r30) renderBase, 4);
        }
        return null;
    }
}
