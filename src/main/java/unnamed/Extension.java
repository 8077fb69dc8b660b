/*
 * A ParameterEntry subclass that only forwards an id, a criticality flag and an octet-string
 * value, plus one shared identifier constant.
 */
package unnamed;

/**
 * Another name for ParameterEntry (it extends it), holding the identifiers of the extensions the
 * program looks up: keyIdentifierOid is the subject key identifier (2.5.29.14).
 */
public final class Extension extends ParameterEntry {
    public static final ObjectIdentifier keyIdentifierOid = new ObjectIdentifier("2.5.29.14").intern();

    public Extension(ObjectIdentifier id, boolean critical, OctetStringValue value) {
        super(id, critical, value);
    }
}
