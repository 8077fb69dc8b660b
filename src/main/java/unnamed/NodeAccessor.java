/*
 * Exposes one ASN.1 object through getIcon on top of Asn1Source.
 */
package unnamed;

/** Something that gives an ASN.1 object (getIcon); such values compare by that object. */
public interface NodeAccessor extends Asn1Source {
    Asn1Object getIcon();
}
