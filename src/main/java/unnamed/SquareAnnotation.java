/*
 * A markup annotation whose appearance SquareAppearanceHandler builds. It reads its border style
 * entry only when that entry resolves to a dictionary.
 */
package unnamed;

public final class SquareAnnotation extends MarkupAnnotationBase {

    public SquareAnnotation(PdfDictionaryType attributes) {
        super(attributes);
    }

    @Override
    public final void b(AnnotationDocument pdfgs) {
        // Makes a new handler on each call, so nothing is carried over from an earlier generation.
        new SquareAppearanceHandler(this, pdfgs).generateNormalAppearance();
    }

    public final AnnotationSubDictionary getBorderStyleEntry() {
        // Returns null unless the looked-up entry is a dictionary.
        PdfObject renderBase = dictionary.getDirect(AnnotationNameKeys.BORDER_STYLE);
        if (renderBase instanceof PdfDictionaryType) {
            return new AnnotationSubDictionary((PdfDictionaryType) renderBase, 4);
        }
        return null;
    }
}
