/*
 * Narrows Asn1Base so subclasses implement toPrimitive; toAsn1Object is final and returns
 * toPrimitive's result.
 */
package unnamed;

/**
 * Another name for Asn1Base (it extends it): a structure whose primitive form is toPrimitive.
 */
public abstract class Asn1Element extends Asn1Base {
    public abstract Asn1Object toPrimitive();

    @Override
    public final Asn1Object toAsn1Object() {
        return toPrimitive();
    }
}
