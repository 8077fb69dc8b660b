package unnamed;

/**
 * The primitive form a structure built on AsnObject returns from toASN1Primitive: an ASN.1 object
 * (getIcon gives it). DefiniteSequence is one.
 */
public interface AsnPrimitive extends Asn1Source {
}
