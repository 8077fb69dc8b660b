/*
 * Supplies the ASN.1 form through toASN1Primitive; toAsn1Object unwraps that primitive through
 * getIcon.
 */
package unnamed;

/**
 * Another name for Asn1Base (it extends it): a structure whose primitive form is toASN1Primitive,
 * which getIcon returns, so it compares and encodes as that object.
 */
public abstract class AsnObject extends Asn1Base {
    public abstract AsnPrimitive toASN1Primitive();

    @Override
    public Asn1Object toAsn1Object() {
        return toASN1Primitive().getIcon();
    }
}
