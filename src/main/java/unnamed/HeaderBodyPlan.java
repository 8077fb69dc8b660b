/*
 * Encodes header and then body as a two-element ASN.1 sequence, in the order they are added.
 */
package unnamed;

public final class HeaderBodyPlan extends Asn1Base {
    public Asn1Encodable header;

    public Asn1BitString body;

    @Override
    public final Asn1Object toAsn1Object() {
        Asn1EncodableVector vector = new Asn1EncodableVector(2);
        vector.add(this.header);
        vector.add(this.body);
        SequenceBuilder sequence = new SequenceBuilder(vector,0);
        sequence.length = -1;
        return sequence;
    }
}
