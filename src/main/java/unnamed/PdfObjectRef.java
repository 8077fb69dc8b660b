/*
 * Pairs an object number with a generation as a value key. equals and hashCode use both fields,
 * compareTo orders by number and then by generation, and toString writes the reference form, for
 * example 12 0 R.
 */
package unnamed;

/**
 * Identifies an indirect PDF object: its object number and generation; used as a cache key.
 */
public final class PdfObjectRef implements Comparable<PdfObjectRef> {
    public final long number;
    public final int generation;

    public PdfObjectRef(long number, int generation) {
        this.number = number;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PdfObjectRef && ((PdfObjectRef) other).number == this.number
                && ((PdfObjectRef) other).generation == this.generation;
    }

    @Override
    public int hashCode() {
        // Mixes in both fields, so refs that differ only in generation usually hash apart.
        return Long.hashCode(this.number) * 31 + this.generation;
    }

    @Override
    public int compareTo(PdfObjectRef other) {
        int byNumber = Long.compare(this.number, other.number);
        return byNumber != 0 ? byNumber : Integer.compare(this.generation, other.generation);
    }

    @Override
    public String toString() {
        return this.number + " " + this.generation + " R";
    }
}
