/*
 * Wraps a decoded TBSCertificate sequence and pulls its fields out by position once, in the
 * constructor. getInstance accepts an existing wrapper or anything Asn1Sequence.from takes.
 * toAsn1Object hands back the same sequence the object was built from.
 */
package unnamed;

/**
 * The signed part of an X.509 certificate (TBSCertificate): SEQUENCE { [0] version OPTIONAL,
 * serialNumber INTEGER, signature AlgorithmIdentifier, issuer Name, validity, subject Name,
 * subjectPublicKeyInfo, ... }. The fields are taken by position from the sequence; encoding is the
 * subject public key info, whose SHA-1 digest stands for the key identifier of a certificate
 * without that extension.
 */
public final class TbsCertificate extends Asn1Base {
    public final Asn1Sequence sequence;
    public final ASN1Integer serialNumber;
    public final Asn1Source signature;
    public final DistinguishedName issuer;
    public final Asn1Source validity;
    public final DistinguishedName subject;
    public final AbstractSerializable encoding;

    public TbsCertificate(Asn1Sequence sequence) {
        this.sequence = sequence;
        // Without the explicitly tagged version the serial number comes first.
        int start = sequence.elementAt(0).getIcon() instanceof ASN1Integer ? 0 : 1;
        // Six fields from the serial number on must be present. A v3 certificate with version,
        // serial, signature, issuer, validity, subject, key info and extensions has 8 elements and
        // start 1, so it needs at least 7. A certificate without the version needs 6.
        if (sequence.size() < start + 6) {
            throw new IllegalArgumentException("sequence wrong size for a certificate");
        }
        this.serialNumber = (ASN1Integer) sequence.elementAt(start).getIcon();
        this.signature = sequence.elementAt(start + 1);
        this.issuer = DistinguishedName.getInstance(sequence.elementAt(start + 2));
        this.validity = sequence.elementAt(start + 3);
        this.subject = DistinguishedName.getInstance(sequence.elementAt(start + 4));
        this.encoding = sequence.elementAt(start + 5).getIcon();
    }

    public static TbsCertificate getInstance(Object obj) {
        // A null gives null, and an existing wrapper is returned as it is, not parsed again.
        if (obj == null || obj instanceof TbsCertificate) {
            return (TbsCertificate) obj;
        }
        return new TbsCertificate(Asn1Sequence.from(obj));
    }

    @Override
    public final Asn1Object toAsn1Object() {
        return this.sequence;
    }
}
