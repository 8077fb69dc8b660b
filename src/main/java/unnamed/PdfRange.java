/*
 * Reads one min/max pair from a flat PDF number array that holds two elements per pair; nothing is
 * cached, so each getter reads the array again.
 */
package unnamed;

/**
 * One min/max pair of a PDF range array (a function's Domain, Range, Encode or Decode entry): the
 * pair at the given index is read from the elements 2*index and 2*index+1.
 */
public final class PdfRange {
    public final PdfArray array;
    public final int index;

    public PdfRange(PdfArray array, int index) {
        this.array = array;
        this.index = index;
    }

    /**
     * Pair index 1 reads element 2 here and element 3 in getMax; an element that is not a number
     * fails the PdfNumber cast.
     */
    public float getMin() {
        return ((PdfNumber) array.get(index * 2)).floatValue();
    }

    public float getMax() {
        return ((PdfNumber) array.get(index * 2 + 1)).floatValue();
    }
}
