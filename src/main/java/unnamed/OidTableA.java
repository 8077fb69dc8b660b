package unnamed;

/**
 * OIW algorithm identifiers.
 */
public interface OidTableA {
    /** DES-CBC. */
    ObjectIdentifier oidA = new ObjectIdentifier("1.3.14.3.2.7");
    /** SHA-1. */
    ObjectIdentifier oidB = new ObjectIdentifier("1.3.14.3.2.26");
}
