/*
 * Keeps four PdfFloat entries in one PdfArray and lets each corner coordinate be replaced by its
 * position.
 */
package unnamed;

/**
 * A PDF rectangle (lower-left and upper-right corners) kept as its four-number array, ready to be
 * put in a dictionary: [llx lly urx ury]. A new box is all zeros.
 */
public final class BoundingBox {
    public final PdfArray array = new PdfArray();

    public BoundingBox() {
        // The four zero entries must exist first, because the setters replace entries at indices 0
        // to 3 rather than append.
        for (int i = 0; i < 4; i++) {
            array.add(new PdfFloat(0.0F));
        }
    }

    public void setLowerLeftX(float value) {
        array.set(0, new PdfFloat(value));
    }

    public void setLowerLeftY(float value) {
        array.set(1, new PdfFloat(value));
    }

    public void setUpperRightX(float value) {
        array.set(2, new PdfFloat(value));
    }

    public void setUpperRightY(float value) {
        array.set(3, new PdfFloat(value));
    }
}
