/*
 * Makes a composite ASN.1 structure usable wherever a primitive is expected. getIcon calls
 * toAsn1Object anew on each request; nothing is cached here.
 */
package unnamed;

/**
 * An ASN.1 structure built from other values (BouncyCastle's ASN1Object): toAsn1Object builds the
 * primitive object that encodes it, which getIcon returns, so a structure compares and encodes as
 * that object. Asn1Element and EncodableObject are other names for it and extend it.
 */
public abstract class Asn1Base extends AbstractSerializable implements Asn1Source {
    public abstract Asn1Object toAsn1Object();

    @Override
    public Asn1Object getIcon() {
        return toAsn1Object();
    }
}
