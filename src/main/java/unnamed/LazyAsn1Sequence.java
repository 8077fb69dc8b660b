/*
 * An ASN.1 sequence that keeps its encoded bytes and parses them into elements only when its
 * contents are first needed. Encoding, length and getObjects work straight from the bytes while
 * they are still held. hashCode, iterator, size, getObjectAt and the conversions call ensureParsed
 * first. Parsing fills elements and then drops encodedBytes, so a non-null encodedBytes means the
 * sequence has not been parsed yet.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public final class LazyAsn1Sequence
extends Asn1Sequence {
    /**
     * Non-null until ensureParsed succeeds; read under the object's lock because ensureParsed,
     * which is synchronized, sets it to null.
     */
    public byte[] encodedBytes;

    @Override
    public final void encode(ThemeBinaryWriter out, boolean bl) throws IOException {
        byte[] byArray;
        // Taken as a snapshot under the lock so the null check and the write below use the same
        // array even if another thread parses in between.
        synchronized (this) {
            byArray = this.encodedBytes;
        }
        if (byArray != null) {
            // 48 is 0x30, the constructed SEQUENCE tag, written ahead of the stored contents.
            out.writeEncoded(48, bl, byArray);
        } else {
            // With the bytes gone the elements already exist, so super.toDlObject is called
            // directly, without another ensureParsed.
            super.toDlObject().encode(out, bl);
        }
    }

    // Parses the deferred encoding into elements on first access.
    public final synchronized void ensureParsed() {
        if (this.encodedBytes != null) {
            Asn1InputStream input = new Asn1InputStream(0, this.encodedBytes);
            try {
                Asn1EncodableVector vector;
                Asn1Object primitive = input.readObject();
                // For empty bytes readObject returns null at once, and the sequence parses to zero
                // elements.
                if (primitive == null) {
                    vector = new Asn1EncodableVector(0);
                } else {
                    vector = new Asn1EncodableVector(0, false);
                    do {
                        vector.add(primitive);
                    } while ((primitive = input.readObject()) != null);
                }
                input.close();
                this.elements = vector.takeElements();
                // encodedBytes is cleared only after elements is filled, so a failed parse leaves
                // it set and a later call tries again.
                this.encodedBytes = null;
            }
            catch (IOException iOException) {
                // Malformed input surfaces as the unchecked Asn1ParsingException, so callers such
                // as size or iterator declare no checked exception.
                throw new Asn1ParsingException("malformed ASN.1: " + iOException, iOException);
            }
        }
    }

    @Override
    public final int encodedLength(boolean bl) {
        byte[] byArray;
        synchronized (this) {
            byArray = this.encodedBytes;
        }
        if (byArray != null) {
            // The length comes from the raw byte count, without parsing.
            return ThemeBinaryWriter.getLengthOfEncoding(byArray.length, bl);
        }
        return super.toDlObject().encodedLength(bl);
    }

    @Override
    public final int hashCode() {
        this.ensureParsed();
        return super.hashCode();
    }

    @Override
    public final Iterator iterator() {
        this.ensureParsed();
        return super.iterator();
    }

    @Override
    public final Asn1Object toDerObject() {
        this.ensureParsed();
        return super.toDerObject();
    }

    @Override
    public final Asn1Object toDlObject() {
        this.ensureParsed();
        return super.toDlObject();
    }

    @Override
    public final Asn1BitString toBitString() {
        // Each conversion goes through toDlObject, which parses first.
        return ((Asn1Sequence)this.toDlObject()).toBitString();
    }

    @Override
    public final Asn1OctetString toOctetString() {
        return ((Asn1Sequence)this.toDlObject()).toOctetString();
    }

    @Override
    public final Asn1Set toSet() {
        return ((Asn1Sequence)this.toDlObject()).toSet();
    }

    @Override
    public final Asn1Source getObjectAt(int n) {
        this.ensureParsed();
        // n is not range-checked here; an out-of-range index fails on the array access.
        return this.elements[n];
    }

    @Override
    public final Enumeration getObjects() {
        byte[] byArray;
        synchronized (this) {
            byArray = this.encodedBytes;
        }
        if (byArray != null) {
            // While unparsed, objects are read one at a time from a fresh stream over the bytes
            // and never stored in elements; the first one is read up front.
            Asn1ObjectEnumeration asn1ObjectEnumeration = new Asn1ObjectEnumeration();
            asn1ObjectEnumeration.parser = new Asn1InputStream(0, byArray);
            asn1ObjectEnumeration.nextObject = asn1ObjectEnumeration.readObject();
            return asn1ObjectEnumeration;
        }
        return new SequenceEnumeration(this);
    }

    @Override
    public final int size() {
        this.ensureParsed();
        return this.elements.length;
    }
}
