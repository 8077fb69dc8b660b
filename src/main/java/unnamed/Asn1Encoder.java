/*
 * Narrows an arbitrary parsed object to an OctetStringValue: encode returns it unchanged when it
 * already is one, unwraps an Asn1Source through getIcon when that yields one, and otherwise throws
 * IllegalArgumentException naming the class, or naming null.
 */
package unnamed;

/**
 * Reads a parsed ASN.1 value as an OCTET STRING (BouncyCastle's ASN1OctetString.getInstance): the
 * value itself when it is one, or the primitive form of a structure that is one; anything else is
 * rejected.
 */
public final class Asn1Encoder {
    private Asn1Encoder() {
    }

    public static OctetStringValue encode(Object obj) {
        if (obj instanceof OctetStringValue) {
            return (OctetStringValue) obj;
        }
        if (obj instanceof Asn1Source) {
            Asn1Object primitive = ((Asn1Source) obj).getIcon();
            if (primitive instanceof OctetStringValue) {
                return (OctetStringValue) primitive;
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + (obj == null ? "null" : obj.getClass().getName()));
    }
}
