/*
 * Adds nothing to Points; the second constructor casts its PdfDictionaryType to Paint2, so an
 * object that is not a Paint2 throws ClassCastException.
 */
package unnamed;

/**
 * A view on an annotation's sub-dictionary, chosen by variant (3 the popup parent, 4 the border
 * style or effect): the same thing as Points, under the name SquareCircleAnnotation and SquareAnnotation give
 * it.
 */
public class AnnotationSubDictionary extends Points {
    public AnnotationSubDictionary(Paint2 dictionary, int variant) {
        super(dictionary, variant);
    }

    public AnnotationSubDictionary(PdfDictionaryType dictionary, int variant) {
        super((Paint2) dictionary, variant);
    }
}
