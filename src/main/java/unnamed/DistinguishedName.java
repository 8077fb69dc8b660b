/*
 * Wraps a parsed sequence as a name and hands that sequence back as its ASN.1 form, so encoding
 * and comparison work on the rdns exactly as read.
 */
package unnamed;

/**
 * An X.500 name (the issuer or subject of a certificate): a SEQUENCE of relative distinguished
 * names, each a SET of attribute type and value pairs. It is kept as the sequence read, and two
 * names are equal when their encodings are (AbstractSerializable compares the primitive forms).
 */
public final class DistinguishedName extends Asn1Base {
    public final Asn1Sequence rdns;

    public DistinguishedName(Asn1Sequence rdns) {
        this.rdns = rdns;
    }

    public static DistinguishedName getInstance(Object obj) {
        // A null argument comes back as null and an existing instance is returned as is; anything
        // else goes through Asn1Sequence.from, which decides what it accepts.
        if (obj == null || obj instanceof DistinguishedName) {
            return (DistinguishedName) obj;
        }
        return new DistinguishedName(Asn1Sequence.from(obj));
    }

    @Override
    public final Asn1Object toAsn1Object() {
        return this.rdns;
    }

    @Override
    public final String toString() {
        // String.valueOf makes a null rdns print as "null".
        return String.valueOf(this.rdns);
    }
}
