/*
 * Holds a BIT STRING's raw content octets, the pad-bit count first and then the data, and reads
 * and encodes them without further parsing. Encoding writes the stored contents unchanged under
 * tag 3. toDERObject hands the same array to DERBitString.
 */
package unnamed;

import java.io.IOException;

/**
 * A BIT STRING as read or rebuilt (BouncyCastle's ASN1BitString in its DL form): the contents are
 * the unused-bit count followed by the data octets, and it encodes them unchanged under tag 3. Its
 * DER form is a DERBitString, which clears the unused bits. A constructed (BER) bit string comes
 * back as one of these through Asn1Sequence.toBitString.
 */
public class Asn1BitString extends Asn1Primitive {

    public Asn1BitString(byte[] contents, boolean check) {
        super(contents, check);
    }

    /** The data octets after the unused-bit count. */
    public byte[] getOctets() {
        // For contents {0x03, 0xA8} this returns {0xA8}; empty contents give length -1 and a
        // NegativeArraySizeException.
        byte[] octets = new byte[this.contents.length - 1];
        System.arraycopy(this.contents, 1, octets, 0, octets.length);
        return octets;
    }

    /** The number of unused bits in the last data octet. */
    public int getPadBits() {
        // The mask yields 0..255, so a high byte is never read as negative; contents starting 0x03
        // give 3.
        return this.contents[0] & 0xFF;
    }

    @Override
    public void encode(ThemeBinaryWriter out, boolean withTag) throws IOException {
        out.writeEncoded(3, withTag, this.contents);
    }

    @Override
    public boolean isConstructed() {
        // Always reports primitive encoding, even for a value read from a constructed form.
        return false;
    }

    @Override
    public Asn1Object toDERObject() {
        return new DERBitString(this.contents, false);
    }

    @Override
    public Asn1Object toDerObject() {
        // Second spelling of toDERObject; both return a new DERBitString.
        return toDERObject();
    }
}
