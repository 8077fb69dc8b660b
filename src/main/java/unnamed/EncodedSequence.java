/*
 * A concrete sequence with two constructors, one from a vector of elements and one from an array,
 * each handing them straight to Asn1Sequence.
 */
package unnamed;

/**
 * A sequence as it was read (definite-length form, BouncyCastle's DLSequence): the certificate
 * chain of a CertificateHolder is one.
 */
public final class EncodedSequence extends Asn1Sequence {
    public EncodedSequence(Asn1EncodableVector vector) {
        super(vector);
    }

    public EncodedSequence(Asn1Source[] elements) {
        super(elements);
    }
}
