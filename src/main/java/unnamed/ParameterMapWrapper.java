/*
 * Encodes the map's entries as an ASN.1 sequence, ordered by the keys vector rather than by the
 * Hashtable's own order.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class ParameterMapWrapper extends Asn1Base {

    public Vector keys;

    public Hashtable valueMap;

    @Override
    public final Asn1Object toAsn1Object() {
        Vector keyVector = this.keys;

        Asn1EncodableVector vector = new Asn1EncodableVector(keyVector.size());

        Enumeration enumeration = keyVector.elements();

        while(enumeration.hasMoreElements()) {
            ObjectIdentifier key = (ObjectIdentifier)enumeration.nextElement();
            // Each key must be an ObjectIdentifier; a key with no mapping gives null from
            // Hashtable.get, and that null is added unchanged.
            ParameterEntry entry = (ParameterEntry) this.valueMap.get(key);
            vector.add(entry);
        }

        SequenceBuilder builder = new SequenceBuilder(vector,0);
        builder.length = -1;

        return builder;
    }
}
