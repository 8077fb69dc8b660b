/*
 * Keeps elements as Asn1Source and resolves each one through getIcon whenever it encodes, compares
 * or hashes. Encoding always writes each element's DER form under a definite length. The contents
 * length is computed first with the same per-element conversion, so encode walks the elements
 * twice. toBitString and toOctetString let the reader rebuild constructed BER strings from their
 * segments.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An ASN.1 SEQUENCE (universal tag 16, constructed: identifier 0x30): an ordered list of values.
 * It encodes as the identifier, the definite length of the contents and each element's full
 * encoding in turn. Two sequences are equal when their elements are, in order. from() accepts a
 * sequence, a structure whose primitive form is one, or its encoding.
 */
public abstract class Asn1Sequence extends EncodedPrimitive implements Iterable<Asn1Source> {
    public static final int TAG = 0x30;
    /**
     * Shared by every empty sequence; it has no slots to write into.
     */
    private static final Asn1Source[] EMPTY = new Asn1Source[0];

    public Asn1Source[] elements;

    protected Asn1Sequence() {
        this.elements = EMPTY;
    }

    protected Asn1Sequence(Asn1EncodableVector vector) {
        if (vector == null) {
            throw new NullPointerException("'elementVector' cannot be null");
        }
        this.elements = vector.takeElements();
    }

    protected Asn1Sequence(Asn1Source[] elements) {
        // Cloned so later changes to the caller's array do not reach this sequence; null gives the
        // empty array.
        this.elements = elements == null ? EMPTY : elements.clone();
    }

    public static Asn1Sequence from(Object obj) {
        // A null argument is returned as null, not refused.
        if (obj == null || obj instanceof Asn1Sequence) {
            return (Asn1Sequence) obj;
        }
        if (obj instanceof Asn1Source) {
            Asn1Object primitive = ((Asn1Source) obj).getIcon();
            if (primitive instanceof Asn1Sequence) {
                return (Asn1Sequence) primitive;
            }
        } else if (obj instanceof byte[]) {
            // Bytes are parsed first and the result goes through the same checks, so bytes that
            // parse to something other than a sequence fail like any other object.
            return from(Asn1Object.fromByteArray((byte[]) obj));
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public Asn1Source elementAt(int index) {
        return this.elements[index];
    }

    public int size() {
        return this.elements.length;
    }

    public Asn1Source[] toArray() {
        // A copy, so callers cannot change this sequence's elements through it.
        return this.elements.clone();
    }

    /** The element at index (elementAt under the name a lazily parsed sequence overrides). */
    public Asn1Source getObjectAt(int index) {
        return this.elements[index];
    }

    /** The elements, in order. */
    public java.util.Enumeration getObjects() {
        return new SequenceEnumeration(this);
    }

    /**
     * The BIT STRING whose segments are these elements (the contents of a constructed BER bit
     * string): their data octets joined, every segment but the last without unused bits.
     */
    public Asn1BitString toBitString() {
        java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
        int padBits = 0;
        for (int i = 0; i < this.elements.length; i++) {
            Asn1Object segment = this.elements[i].getIcon();
            if (!(segment instanceof Asn1Primitive)) {
                throw new IllegalArgumentException("BIT STRING segment expected, got "
                        + segment.getClass().getName());
            }
            byte[] contents = ((Asn1Primitive) segment).contents;
            // Only the last segment's pad count survives, and earlier segments must have 0;
            // segments {0x00, 0xAB} and {0x04, 0xC0} join to {0x04, 0xAB, 0xC0}.
            padBits = contents[0] & 0xFF;
            if (padBits != 0 && i != this.elements.length - 1) {
                throw new IllegalArgumentException("only the last nested bitstring can have padding");
            }
            // Each segment's own pad octet at index 0 is skipped.
            data.write(contents, 1, contents.length - 1);
        }
        byte[] octets = data.toByteArray();
        // With no elements, the joined contents are the single octet 0x00.
        byte[] contents = new byte[octets.length + 1];
        contents[0] = (byte) padBits;
        System.arraycopy(octets, 0, contents, 1, octets.length);
        return new Asn1BitString(contents, true);
    }

    /** The OCTET STRING whose segments are these elements (a constructed BER octet string). */
    public Asn1OctetString toOctetString() {
        java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
        for (Asn1Source element : this.elements) {
            Asn1Object segment = element.getIcon();
            // Segments read from nested constructed strings arrive already joined as
            // Asn1OctetString, so they pass this check.
            if (!(segment instanceof Asn1OctetString)) {
                throw new IllegalArgumentException("OCTET STRING segment expected, got "
                        + segment.getClass().getName());
            }
            byte[] octets = ((Asn1OctetString) segment).octets;
            data.write(octets, 0, octets.length);
        }
        return new Asn1OctetString(data.toByteArray());
    }

    /** A SET of the same elements (a constructed value read under the SET tag). */
    public Asn1Set toSet() {
        return new Asn1Set(this.elements);
    }

    @Override
    public Iterator<Asn1Source> iterator() {
        // The array is captured when the iterator is made, so replacing elements later does not
        // affect an iteration already in progress.
        final Asn1Source[] elements = this.elements;
        return new Iterator<Asn1Source>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < elements.length;
            }

            @Override
            public Asn1Source next() {
                if (index >= elements.length) {
                    throw new NoSuchElementException();
                }
                return elements[index++];
            }
        };
    }

    /** The same elements as a definite-length (DER) sequence. */
    public Asn1Object toDlObject() {
        // A DerSequence is returned as it is; any other kind is rebuilt as a DerSequence over the
        // same elements.
        if (this instanceof DerSequence) {
            return this;
        }
        return new DerSequence(this.elements);
    }

    @Override
    public Asn1Object toDERObject() {
        return toDlObject();
    }

    @Override
    public Asn1Object toDLObject() {
        return toDlObject();
    }

    /** The total length of the elements' encodings. */
    protected int contentsLength() {
        int length = 0;
        for (Asn1Source element : this.elements) {
            // Each element's full DER encoding, tag included, is counted because encode writes
            // exactly that.
            length += element.getIcon().toDERObject().encodedLength(true);
        }
        return length;
    }

    @Override
    public void encode(ThemeBinaryWriter out, boolean withTag) throws IOException {
        out.writeIdentifier(TAG, withTag);
        // The length precedes the elements in the output, so it has to be computed in full before
        // any element is written.
        out.writeLength(contentsLength());
        for (Asn1Source element : this.elements) {
            element.getIcon().toDERObject().encode(out, true);
        }
    }

    @Override
    public int encodedLength(boolean withTag) {
        return ThemeBinaryWriter.lengthOf(contentsLength(), withTag);
    }

    @Override
    public boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof Asn1Sequence)) {
            return false;
        }
        Asn1Source[] mine = this.elements;
        Asn1Source[] theirs = ((Asn1Sequence) other).elements;
        if (mine.length != theirs.length) {
            return false;
        }
        for (int i = 0; i < mine.length; i++) {
            Asn1Object a = mine[i].getIcon();
            Asn1Object b = theirs[i].getIcon();
            // Identity skips the deeper comparison when both sequences share an element object.
            if (a != b && !a.asn1Equals(b)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public int hashCode() {
        // Walks backward from the last element, mixing in each hash; two elements with hashes h0
        // and h1 give ((2 * 257 ^ h1) * 257) ^ h0.
        int hash = this.elements.length;
        for (int i = this.elements.length - 1; i >= 0; i--) {
            hash = hash * 257 ^ this.elements[i].getIcon().hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        return Arrays.toString(this.elements);
    }
}
