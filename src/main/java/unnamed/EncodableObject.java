/*
 * Subclasses supply getInfo; toAsn1Object is final and always returns that value, so the object's
 * ASN.1 form is exactly what getInfo gives.
 */
package unnamed;

/**
 * Another name for Asn1Base (it extends it): a structure that wraps one encoded value, getInfo.
 */
public abstract class EncodableObject extends Asn1Base {
    public abstract EncodedPrimitive getInfo();

    @Override
    public final Asn1Object toAsn1Object() {
        return getInfo();
    }
}
