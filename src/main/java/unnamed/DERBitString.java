/*
 * Represents an ASN.1 BIT STRING, universal tag 3, whose contents begin with a count of unused
 * bits in the final octet. getInstance accepts an instance, any Asn1Primitive or encoded bytes.
 * encode writes the contents as they are when the padding bits are already zero; otherwise it
 * writes them with those bits cleared in the last octet, as DER requires.
 */
package unnamed;

import java.io.IOException;

public final class DERBitString extends Asn1Primitive {

    public static DERBitString getInstance(Object obj) {
        if (obj == null || (obj instanceof DERBitString)) {
            return (DERBitString) obj;
        }
        if (obj instanceof Asn1Primitive) {
            // A primitive of another type fails this cast with ClassCastException.
            return (DERBitString) ((Asn1Primitive) obj).toASN1Primitive();
        }
        if (obj instanceof byte[]) {
            try {
                return (DERBitString) ((Asn1Primitive) Asn1Object.fromByteArray((byte[]) obj)).toASN1Primitive();
            } catch (Exception e) {
                throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
            }
        }
        // Any other input is logged and gives null instead of throwing.
        Logger.warn("illegal object in getInstance: ".concat(obj.getClass().getName()));
        return null;
    }

    public DERBitString(byte[] bArr, boolean z) {
        super(bArr, z);
    }

    @Override
    public final int getEncodedLength(boolean z) {
        byte[] bArr = this.contents;
        return ThemeBinaryWriter.encodedLength(bArr.length, z);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(ThemeBinaryWriter themeBinaryWriter, boolean z) throws IOException {
        byte[] bArr = this.contents;
        // The first octet holds the number of unused bits in the last octet.
        int i = bArr[0] & 255;
        int length = bArr.length;
        int i2 = length - 1;
        byte b = bArr[i2];
        // E.g. 3 unused bits and a last octet of 0xFF give 0xF8, which differs, so the masked
        // octet is written.
        byte b2 = (byte) ((255 << i) & b);
        if (b == b2) {
            themeBinaryWriter.writeEncoded(3, z, bArr);
            return;
        }
        themeBinaryWriter.writeTag(3, z);
        themeBinaryWriter.writeLength(length);
        themeBinaryWriter.writeBytes(bArr, 0, i2);
        themeBinaryWriter.writeByte(b2);
    }

    @Override
    public final Asn1Object toASN1Primitive() {
        return this;
    }

    @Override
    public final Asn1Object toDERObject() {
        return this;
    }
}
