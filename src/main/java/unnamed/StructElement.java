/*
 * Wraps a PDF dictionary and reads its /Annots array. getAnnotations takes the entry through
 * getDirect, walks the array by index, reads each element through getObject and wraps every
 * dictionary as a PdfContext. provide hands the dictionary itself to code working with
 * PdfObjectProvider.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of a PDF document as the form repair and marked-content references name it: its page
 * dictionary. getAnnotations reads the page's annotations (/Annots) as annotation objects.
 */
public final class StructElement implements PdfObjectProvider {
    public final AttributeSource dictionary;

    public StructElement(AttributeSource dictionary) {
        this.dictionary = dictionary;
    }

    /** The page's annotations, in order; an entry that is no dictionary is left out. */
    public List<PdfContext> getAnnotations() throws IOException {
        List<PdfContext> annotations = new ArrayList<>();
        ChainableBase annots = this.dictionary.getDirect(AttributeKey.ANNOTATIONS);
        // A missing /Annots, or one that is not an array, gives an empty list instead of an error.
        if (annots instanceof PdfArray) {
            PdfArray array = (PdfArray) annots;
            for (int i = 0; i < array.items.size(); i++) {
                // Each element is read through getObject before its type is checked. Example:
                // three entries where the second is a number give a list of two.
                ChainableBase annotation = array.getObject(i);
                if (annotation instanceof AttributeSource) {
                    annotations.add(PdfContext.fromObject(annotation));
                }
            }
        }
        return annotations;
    }

    @Override
    public ChainableBase provide() {
        return this.dictionary;
    }
}
