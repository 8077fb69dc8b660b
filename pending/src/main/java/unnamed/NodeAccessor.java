package unnamed;

/** Something that gives an ASN.1 object (getIcon); such values compare by that object. */
public interface NodeAccessor {
    Asn1Object getIcon();
}
