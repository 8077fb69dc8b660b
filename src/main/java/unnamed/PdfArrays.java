/*
 * Turns a Java list into a PdfArray entry by entry and keeps the list's order.
 */
package unnamed;

import java.util.List;

/**
 * Builds PDF arrays from Java lists.
 */
public final class PdfArrays {
    private PdfArrays() {
    }

    /** An array of the items' PDF forms (PDF objects and wrappers such as fields or annotations). */
    public static PdfArray of(List items) {
        PdfArray array = new PdfArray();
        for (Object item : items) {
            // A provider adds its PDF object and a null adds the PDF null; any other item is left
            // out, so the array can be shorter than the list.
            if (item instanceof PdfObjectProvider) {
                array.add(((PdfObjectProvider) item).provide());
            } else if (item == null) {
                array.add(PdfNull.NULL);
            }
        }
        return array;
    }
}
