/*
 * getInstance returns null or an existing instance as it is, and otherwise converts the object to
 * a sequence first. The constructor rejects any sequence that does not have exactly three
 * elements, parses the first as a TbsCertificate and keeps the other two as raw elements.
 */
package unnamed;

/**
 * An X.509 certificate: SEQUENCE { tbsCertificate, signatureAlgorithm, signatureValue }.
 */
public final class CertificateStructure extends Asn1Base {
    public final Asn1Sequence sequence;
    public final TbsCertificate tbsCertificate;
    public final Asn1Source signatureAlgorithm;
    public final Asn1Source signature;

    public CertificateStructure(Asn1Sequence sequence) {
        if (sequence.size() != 3) {
            throw new IllegalArgumentException("sequence wrong size for a certificate");
        }
        this.sequence = sequence;
        this.tbsCertificate = TbsCertificate.getInstance(sequence.elementAt(0));
        this.signatureAlgorithm = sequence.elementAt(1);
        this.signature = sequence.elementAt(2);
    }

    public static CertificateStructure getInstance(Object obj) {
        if (obj == null || obj instanceof CertificateStructure) {
            return (CertificateStructure) obj;
        }
        return new CertificateStructure(Asn1Sequence.from(obj));
    }

    @Override
    public final Asn1Object toAsn1Object() {
        // Returns the sequence the object was built from, not one rebuilt from its fields.
        return this.sequence;
    }
}
