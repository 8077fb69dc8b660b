/*
 * Encodes one extension as a DER sequence of its identifier, an optional critical flag and its
 * octet-string value.
 */
package unnamed;

/**
 * One certificate extension: SEQUENCE { extnID OBJECT IDENTIFIER, critical BOOLEAN DEFAULT FALSE,
 * extnValue OCTET STRING } (the entries of a ParameterMapWrapper, keyed by extnID). Extension is
 * another name for it and extends it.
 */
public class ParameterEntry extends Asn1Base {
    public final ObjectIdentifier id;
    public final boolean critical;
    public final OctetStringValue value;

    public ParameterEntry(ObjectIdentifier id, boolean critical, OctetStringValue value) {
        this.id = id;
        this.critical = critical;
        this.value = value;
    }

    @Override
    public final Asn1Object toAsn1Object() {
        // A capacity of 3 fits the fullest case.
        Asn1EncodableVector vector = new Asn1EncodableVector(3);
        vector.add(this.id);
        // DER leaves out a field equal to its DEFAULT, so FALSE is never written and a
        // non-critical entry has two elements.
        if (this.critical) {
            vector.add(BooleanValue.TRUE);
        }
        vector.add(this.value);
        return new DerSequence(vector, 0);
    }
}
