/*
 * Represents an ASN.1 SET as an array of element sources and writes it in definite-length form.
 * encode writes identifier 0x31, then the summed length of the contents, then each element
 * converted by getIcon().toDLObject() and encoded with its own tag. encodedLength sums the same
 * per-element lengths, so it matches what encode writes only while both convert elements the same
 * way. Equality pairs each element with an unused element of the other set, and hashCode adds
 * element hashes, so neither depends on order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * A SET (universal tag 17, constructed: identifier 0x31): an unordered collection of values. It
 * keeps its elements in the order read and encodes them so, with a definite length (the DL form).
 * Two sets are equal when they hold equal elements, in any order.
 */
public class Asn1Set extends EncodedPrimitive {
    /**
     * 0x31 is SET's tag number 17 (0x11) with the constructed bit 0x20 set.
     */
    public static final int TAG = 0x31;

    public final Asn1Source[] elements;

    public Asn1Set(Asn1EncodableVector vector) {
        if (vector == null) {
            throw new NullPointerException("'elementVector' cannot be null");
        }
        this.elements = vector.takeElements();
    }

    public Asn1Set(Asn1Source[] elements) {
        // A null array gives an empty set; otherwise the array is cloned, so later writes to the
        // caller's array do not change the set.
        this.elements = elements == null ? new Asn1Source[0] : elements.clone();
    }

    public int size() {
        return this.elements.length;
    }

    public Asn1Source getObjectAt(int index) {
        return this.elements[index];
    }

    private int contentsLength() {
        int length = 0;
        for (Asn1Source element : this.elements) {
            // Each element is counted with its own tag included, matching the loop in encode,
            // which writes each element with withTag true.
            length += element.getIcon().toDLObject().encodedLength(true);
        }
        return length;
    }

    @Override
    public void encode(ThemeBinaryWriter out, boolean withTag) throws IOException {
        out.writeIdentifier(TAG, withTag);
        // The length must be written before the contents, so every element is converted once here
        // to measure it and again in the loop below to write it.
        out.writeLength(contentsLength());
        for (Asn1Source element : this.elements) {
            element.getIcon().toDLObject().encode(out, true);
        }
    }

    @Override
    public int encodedLength(boolean withTag) {
        return ThemeBinaryWriter.lengthOf(contentsLength(), withTag);
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof Asn1Set)) {
            return false;
        }
        Asn1Source[] theirs = ((Asn1Set) other).elements;
        if (theirs.length != this.elements.length) {
            return false;
        }
        // used marks elements of the other set that are already matched, so elements pair one to
        // one: {a, a} against {a, b} fails because the second a finds no unused match.
        boolean[] used = new boolean[theirs.length];
        outer:
        for (Asn1Source mine : this.elements) {
            Asn1Object a = mine.getIcon();
            for (int j = 0; j < theirs.length; j++) {
                if (!used[j]) {
                    Asn1Object b = theirs[j].getIcon();
                    // Identity is tried first so the same object skips the deeper comparison.
                    if (a == b || a.asn1Equals(b)) {
                        used[j] = true;
                        continue outer;
                    }
                }
            }
            // No unused element of the other set equals this one, so the sets differ.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Order-independent, as equality is.
        int hash = this.elements.length;
        // Each element is hashed through getIcon, the same object asn1Equals compares, so sets
        // that compare equal get equal sums.
        for (Asn1Source element : this.elements) {
            hash += element.getIcon().hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        return Arrays.toString(this.elements);
    }
}
