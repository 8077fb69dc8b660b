package unnamed;

/**
 * A markup annotation over its dictionary (PdfAnnotation, under the names g73 uses): b builds the
 * annotation's appearance, and constructAppearances hands over to it.
 */
public abstract class d73 extends PdfAnnotation {
    public d73(r30 dictionary) {
        super((AttributeSource) dictionary);
    }

    public abstract void b(n83 graphicsState);

    @Override
    public void constructAppearances(PdfGraphicsState graphicsState) {
        b((n83) graphicsState);
    }
}
