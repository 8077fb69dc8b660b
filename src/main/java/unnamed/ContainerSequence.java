/*
 * Holds a two-element ASN.1 sequence made of an object identifier followed by an arbitrary
 * element, and converts it back to a DER sequence in the same order.
 */
package unnamed;

public final class ContainerSequence extends Asn1Element {
    public ObjectIdentifier header;
    public Asn1Source body;

    /**
     * Returns an existing instance unchanged. Anything else is parsed as a sequence whose first
     * element must be an object identifier, or the cast fails. Null input is logged and returns
     * null.
     */
    public static ContainerSequence getInstance2(Asn1Source obj) {
        if (obj instanceof ContainerSequence) {
            return (ContainerSequence) obj;
        } else if (obj != null) {
            Asn1Sequence seq = Asn1Sequence.from(obj);
            ContainerSequence result = new ContainerSequence();
            result.header = (ObjectIdentifier) seq.elementAt(0);
            result.body = seq.elementAt(1);
            return result;
        } else {
            Logger.error("null value in getInstance()");
            return null;
        }
    }

    public static ContainerSequence getInstance(Asn1Source obj) {
        return getInstance2(obj);
    }

    @Override
    public final Asn1Object toPrimitive() {
        Asn1Vector vector = new Asn1Vector(2);
        vector.add(header);
        vector.add(body);
        DerSequence sequence = new DerSequence(vector, 0);
        sequence.cachedLength = -1;
        return sequence;
    }
}
