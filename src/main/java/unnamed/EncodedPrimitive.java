package unnamed;

/**
 * A primitive ASN.1 object under the name structures return it by (Asn1Sequence and the other
 * built-up objects extend it).
 */
public abstract class EncodedPrimitive extends Asn1Object {
}
